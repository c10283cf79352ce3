/*
 * Shows a full-screen dialog with a transparent background that lists the menu items the given
 * presenter reports as unavailable and asks the user whether to remove them. The presenter is held
 * as a plain BasePresenter and checked at runtime, cart contract first, then order contract;
 * whichever matches supplies the message, the item list and the delete action. ButterKnife binds
 * the views in onCreateView, and onViewCreated then fills them: item rows, fonts, then translated
 * button labels. "No" closes all dialogs through the hosting BaseActivity; "Yes" asks the
 * presenter to delete the unavailable items and then closes this dialog.
 */
package com.ixravel.cart.views;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.ixravel.base.BaseActivity;
import com.ixravel.base.BaseDialogFragment;
import com.ixravel.base.BasePresenter;
import com.ixravel.base.BaseView;
import com.ixravel.cart.CartContract;
import com.ixravel.font.FontHandler;
import com.ixravel.lava_java.R;
import com.ixravel.order.OrderContract;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.util.AppUtil;
import com.ixravel.util.CacheUtil;
import com.ixravel.util.LocaleUtil;

import java.util.ArrayList;

public class CartDialogFragment extends BaseDialogFragment implements BaseView {


    @BindView(R.id.message)
    public TextView message;
    @BindView(R.id.menu_items_container)
    public LinearLayout menuItemsContainer;
    @BindView(R.id.no)
    public MaterialButton no;
    @BindView(R.id.yes)
    public MaterialButton yes;

    /**
     * Set only by newInstance and not saved in the fragment arguments, so a fragment recreated by
     * the system has a null presenter and setupViews fills neither the message nor the list.
     */
    public BasePresenter presenter;

    /**
     * The parameter type is the order contract, but setupViews checks the cart contract first, so
     * an object implementing both is treated as a cart presenter.
     */
    public static CartDialogFragment newInstance(OrderContract.Presenter itemsPresenter) {
        CartDialogFragment cartDialogFragment = new CartDialogFragment();
        cartDialogFragment.presenter = itemsPresenter;
        return cartDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_cart, container, false);
        // Binding must happen here, before onViewCreated, because every setup method reads the
        // bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // A full-screen window with a transparent background lets the inflated layout draw the
            // whole screen, including its own backdrop.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            TypedValue typedValue = new TypedValue();

            // Let the dialog draw the system bar background
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The TypedValue is never resolved from a theme, so its data is 0 and the status bar
            // color becomes fully transparent.
            dialog.getWindow().setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All three calls touch views bound in onCreateView, so they run only after the view
        // exists.
        setupViews();
        setupFonts();
        setupTranslations();
    }

    @Override
    public void setupFonts() {
        message.setTypeface(FontHandler.instance.mediumFont);
    }

    @Override
    public void setupTranslations() {
        no.setText(CacheUtil.getInstance().getTranslations("no_caps"));
        yes.setText(CacheUtil.getInstance().getTranslations("yes_caps"));
    }

    @Override
    public void setupViews() {
        // Clearing first keeps rows from being added twice if setupViews runs again on the same
        // view.
        menuItemsContainer.removeAllViews();
        if (presenter instanceof CartContract.Presenter) {
            message.setText(((CartContract.Presenter) presenter).getUnavailableMenuItemsMessage());
            ArrayList<MenuItem> menuItems = ((CartContract.Presenter) presenter).getUnavailableMenuItems();
            for (MenuItem menuItem : menuItems) {
                TextView menuItemTextView = new TextView(getActivity());
                menuItemTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.primary_text));
                menuItemTextView.setTypeface(FontHandler.instance.regularFont);
                menuItemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                // Each row shows the item name in the current language with a "- " prefix, 14sp
                // and the regular font.
                menuItemTextView.setText("- " + menuItem.getName(LocaleUtil.getInstance().getLanguage()));

                menuItemTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                menuItemTextView.setGravity(View.TEXT_ALIGNMENT_CENTER);
                LinearLayout.LayoutParams linearParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 16 dp is converted to pixels for the left and right margins, so the spacing
                // stays the same across screen densities.
                linearParam.setMargins(AppUtil.dpToPx(getActivity(), 16), 0, AppUtil.dpToPx(getActivity(), 16), 0);
                menuItemTextView.setLayoutParams(linearParam);
                menuItemsContainer.addView(menuItemTextView);

            }
        } else if (presenter instanceof OrderContract.Presenter) {
            message.setText(((OrderContract.Presenter) presenter).getUnavailableMenuItemsMessage());
            ArrayList<MenuItem> menuItems = ((OrderContract.Presenter) presenter).getUnavailableMenuItems();
            for (MenuItem menuItem : menuItems) {
                TextView menuItemTextView = new TextView(getActivity());
                menuItemTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.primary_text));
                menuItemTextView.setTypeface(FontHandler.instance.regularFont);
                menuItemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                menuItemTextView.setText("- " + menuItem.getName(LocaleUtil.getInstance().getLanguage()));

                menuItemTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                menuItemTextView.setGravity(View.TEXT_ALIGNMENT_CENTER);
                LinearLayout.LayoutParams linearParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                linearParam.setMargins(AppUtil.dpToPx(getActivity(), 16), 0, AppUtil.dpToPx(getActivity(), 16), 0);
                menuItemTextView.setLayoutParams(linearParam);
                menuItemsContainer.addView(menuItemTextView);

            }
        }

        // The cast needs the host activity to be a BaseActivity; dismissDialogs runs on the host
        // before this dialog dismisses itself.
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getActivity()).dismissDialogs();
                dismiss();
            }
        });

        // If the presenter matches neither contract, "Yes" only dismisses the dialog.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter instanceof CartContract.Presenter) {
                    ((CartContract.Presenter) presenter).deleteUnavailableItems();
                } else if (presenter instanceof OrderContract.Presenter) {
                    ((OrderContract.Presenter) presenter).deleteUnavailableItems();
                }
                dismiss();
            }
        });
    }
}

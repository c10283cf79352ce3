/*
 * Shows a full-screen dialog whose card holds a checklist of meal-plan filters, with rows drawn
 * and toggled by FilterOptionsAdapter. The fragment owns one filters list created in onCreate.
 * onViewCreated hands that same list to the adapter, refills it with five preset entries, all
 * selected, and plays a grow-and-fade-in on the card. Pressing back routes to onDismiss, which
 * plays the reverse animation and slides the list panel up out of view. The dialog only closes
 * when the shrink ends.
 */
package com.ixravel.subscription.subhome.views;

import android.animation.Animator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ixravel.base.BaseDialogFragment;
import com.ixravel.lava_java.R;
import com.ixravel.subscription.subhome.StubFilterModel;
import com.ixravel.subscription.subhome.adapter.FilterOptionsAdapter;
import com.ixravel.util.CacheUtil;

import java.util.ArrayList;
import java.util.List;

public class FilterOptionsDialogFragment extends BaseDialogFragment implements FilterOptionsAdapter.FilterOptionsListener {


    /**
     * Filled by ButterKnife.bind in onCreateView, so these views are usable from onViewCreated
     * onward and are null before it.
     */
    @BindView(R.id.container)
    public ConstraintLayout container;

    @BindView(R.id.category_image_card)
    public CardView card;

    @BindView(R.id.apply)
    public AppCompatTextView apply;

    @BindView(R.id.list_filters)
    public RecyclerView filtersList;

    /**
     * Kept across view recreation: onViewCreated builds an adapter only while this is null, so a
     * rebuilt view reuses it together with the same list.
     */
    public FilterOptionsAdapter adapter;
    public LinearLayoutManager linearLayoutManager;

    @BindView(R.id.show_following)
    public AppCompatTextView showFollowing;

    @BindView(R.id.list_layout)
    public CardView listLayout;

    @BindView(R.id.polygon)
    public ImageView polygon;

    /**
     * The adapter stores a reference to this very list, so items added or changed here show in the
     * rows after a notify call.
     */
    public List<StubFilterModel> filters;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filters = new ArrayList<>();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back press is redirected to onDismiss so the exit animation plays instead of the dialog
        // closing at once.
        Dialog d = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                onDismiss(getDialog());
            }
        };
        return d;
    }


    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_filter_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Shrinks the card toward its centre (pivot 0.5 of its own size) and fades it out over 300 ms.
     * The actual dismissal is deferred to the animation's end callback, so the dialog stays on
     * screen until then. fillAfter keeps the card at scale 0 and alpha 0 after the animation, so
     * it does not snap back to full size before the window goes.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        AnimationSet s = new AnimationSet(true);
        Animation scaleAnimation =
                new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setFillAfter(true);
        s.addAnimation(scaleAnimation);
        AlphaAnimation a = new AlphaAnimation(1.0f, 0.0f);
        a.setDuration(300);
        a.setFillBefore(true);
        a.setFillAfter(true);
        s.addAnimation(a);
        s.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                final CardView img = listLayout;
                final ImageView imgP = polygon;
                // As the shrink starts, the list panel slides up over 200 ms, so the slide
                // finishes before the 300 ms shrink ends.
                YoYo.with(Techniques.SlideOutUp)
                        .duration(200)
                        .interpolate(new AccelerateDecelerateInterpolator())
                        .withListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                // The polygon image is hidden as soon as the slide begins; cancel
                                // and repeat hide it as well.
                                imgP.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The list panel is only hidden once the slide completes, so it
                                // stays visible while it moves.
                                img.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                imgP.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                                imgP.setVisibility(View.GONE);
                            }
                        })
                        .playOn(img);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Reached only after the 300 ms shrink and fade finish.
                dialog.dismiss();
                // The base dismiss handling removes the fragment once its dialog is gone.
                FilterOptionsDialogFragment.super.onDismiss(dialog);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        card.startAnimation(s);
    }


    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, hence the check.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // MATCH_PARENT both ways plus a transparent window background make the dialog cover
            // the screen with no default frame around the layout.
            final int width = ViewGroup.LayoutParams.MATCH_PARENT;
            final int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TypedValue typedValue = new TypedValue();
            // The flag must be set for setStatusBarColor to apply. A new TypedValue has data 0, so
            // the status bar colour is fully transparent.
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //noinspection deprecation
            dialog.getWindow().setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        filtersList.setLayoutManager(linearLayoutManager);
        if (adapter == null) {
            adapter = new FilterOptionsAdapter(getActivity(), filters, this);
        }
        filtersList.setAdapter(adapter);

        // Cleared first so a recreated view, which reuses the same list and adapter, does not
        // append the five presets a second time.
        filters.clear();
        final StubFilterModel filter1 = new StubFilterModel();
        // Every preset starts selected, so each row opens with the checked box, and tapping a row
        // flips its flag in the adapter.
        filter1.selected = true;
        filter1.name = "Ketogenic Plans";
        filters.add(filter1);

        final StubFilterModel filter2 = new StubFilterModel();
        filter2.selected = true;
        filter2.name = "Gluten-free Plans";
        filters.add(filter2);

        final StubFilterModel filter3 = new StubFilterModel();
        filter3.selected = true;
        filter3.name = "Lactose-free Plans";
        filters.add(filter3);

        final StubFilterModel filter5 = new StubFilterModel();
        filter5.selected = true;
        filter5.name = "Vegetarian Plans";
        filters.add(filter5);

        final StubFilterModel filter6 = new StubFilterModel();
        filter6.selected = true;
        filter6.name = "Vegan Plans";
        filters.add(filter6);


        // The shared list was replaced in place after setAdapter, so the adapter is told to redraw
        // every row from the new contents.
        adapter.notifyDataSetChanged();

        // Tapping the backdrop container or the apply button closes the dialog through dismiss().
        container.setOnClickListener(v -> dismiss());

        apply.setOnClickListener(v -> dismiss());

        // Entry animation mirrors the exit: the card scales from 0 to full size about its centre
        // and fades from 0 to 1, both over 300 ms. fillBefore holds the card at scale 0 and alpha
        // 0 until the animation starts, so it does not flash at full size.
        AnimationSet s = new AnimationSet(true);
        Animation scaleAnimation =
                new ScaleAnimation(
                        0.0f,
                        1.0f,
                        0.0f,
                        1.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setFillAfter(true);
        s.addAnimation(scaleAnimation);
        AlphaAnimation a = new AlphaAnimation(0.0f, 1.0f);
        a.setDuration(300);
        a.setFillBefore(true);
        a.setFillAfter(true);
        s.addAnimation(a);

        // All callbacks are empty, so nothing waits on the entry animation.
        s.setAnimationListener(
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {}

                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });

        card.startAnimation(s);

        // Each label is looked up by key in the cached translations, with English text for that
        // key passed as the second argument. The apply label is upper-cased with the device's
        // default locale.
        showFollowing.setText(CacheUtil.getInstance().getTranslations("show_the_following", "Show the following:"));
        apply.setText(CacheUtil.getInstance().getTranslations("apply", "APPLY").toUpperCase());
    }
}

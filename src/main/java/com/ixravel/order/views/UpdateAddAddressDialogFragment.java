/*
 * Shows a full-screen popup card where the customer gives a phone number and a note for the
 * driver, then hands both to the host through OnAction.onConfirm. onCreateView binds the layout,
 * then onViewCreated runs setupViews and setupTranslations, so updateAddress must be set before
 * the view is created and onAction before any button is tapped. Signed-in customers see skip and
 * confirm, with the number filled from their account and its entry hidden; others see save and
 * type the number themselves. The container tap, the close button and back all go through
 * onDismiss, which plays a shrink-and-fade before dismissing. Of the OrderContract.View callbacks,
 * only showPhoneNumberError changes the screen.
 */
package com.ixravel.order.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixravel.base.BaseDialogFragment;
import com.ixravel.lava_java.R;
import com.ixravel.order.OrderContract;
import com.ixravel.order.OrderPresenter;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.util.AppUtil;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.CacheUtil;

import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

public class UpdateAddAddressDialogFragment extends BaseDialogFragment implements OrderContract.View {

    @BindView(R.id.container)
    public ConstraintLayout container;
    @BindView(R.id.card)
    public CardView card;
    @BindView(R.id.phone_number_container)
    public CardView phoneNumberContainer;
    @BindView(R.id.close)
    public ImageButton close;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.phone_number_label)
    public TextView phoneNumberLabel;
    @BindView(R.id.phone_number_prefix)
    public TextView phoneNumberPrefix;
    @BindView(R.id.phone_number_error)
    public TextView phoneNumberError;
    @BindView(R.id.note_label)
    public TextView noteLabel;
    @BindView(R.id.phone_number)
    public EditText phoneNumber;
    @BindView(R.id.note)
    public EditText note;
    @BindView(R.id.confirm)
    public Button confirm;

    @BindView(R.id.save)
    public Button save;

    @BindView(R.id.skip)
    public Button skip;


    /**
     * Address whose stored instructions prefill the note; it is read only once in setupViews, so
     * setting it after the view exists doesn't change the note.
     */
    public Address updateAddress=null;
    /**
     * Receives the mobile and the note. Skip calls it with no guard, while confirm and save
     * swallow the NullPointerException when it is null.
     */
    public OnAction onAction;
    /**
     * Filled only through setPresenter and not read anywhere else in this class.
     */
    public OrderContract.Presenter orderPresenter;

    public UpdateAddAddressDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The new presenter isn't stored here; orderPresenter is set only if setPresenter is
        // called with it.
        new OrderPresenter(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Back is routed through onDismiss so it plays the closing animation instead of closing
        // the dialog at once.
        return new Dialog(getActivity(), getTheme()){
            @Override
            public void onBackPressed() {
                UpdateAddAddressDialogFragment.this.onDismiss(getDialog());
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_update_add_address, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {

            // A full-screen window with a transparent background lets the container layout cover
            // the whole screen around the card.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TypedValue overlay = new TypedValue();
            // A window only applies setStatusBarColor when it draws the system bar backgrounds, so
            // this flag is set before the colour.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(overlay.data);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
        setupTranslations();
    }

    @Override
    public void setupViews() {

        // A tap on the container closes the popup with the same animation as the close button.
        container.setOnClickListener(v -> onDismiss(getDialog()));

        AnimationSet popupAnimation = new AnimationSet(true);

        // Grows from nothing to full size around the card's centre (pivot 0.5, 0.5 of its own
        // size) while fading from 0 to 1, both over 300 ms; the fills hold the start state before
        // and the end state after.
        Animation scaleAnimation = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setFillAfter(true);
        popupAnimation.addAnimation(scaleAnimation);

        Animation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setFillAfter(true);
        popupAnimation.addAnimation(alphaAnimation);

        card.startAnimation(popupAnimation);

        close.setOnClickListener(v -> onDismiss(getDialog()));

        //skip button clicked
        skip.setOnClickListener(v -> {
            // Skip sends the number with an empty note. The mobile is the prefix without "+"
            // followed by the trimmed digits, in English digits, e.g. "+966" and "501234567" give
            // "966501234567".
            onAction.onConfirm(AppUtil.toEnglish((phoneNumberPrefix.getText().toString().trim()).replace("+", "") + phoneNumber.getText().toString().trim()), "");
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(note.getWindowToken(), 0);
        });

        String dialingCode=CacheUtil.getInstance().getConcept().getDialingCode();

        // A code that already contains "+" is shown as is; otherwise "+" is put in front, e.g.
        // "966" becomes "+966".
        phoneNumberPrefix.setText(AppUtil.localize(dialingCode.contains("+")?dialingCode:"+"+dialingCode));

        // Signed-in customers don't type a number: the entry is hidden but still filled from the
        // account mobile, because skip and confirm read it from the phone field.
        if (AuthUtil.instance.isSignedIn()) {

                phoneNumberLabel.setVisibility(View.GONE);
                skip.setVisibility(View.VISIBLE);
                confirm.setVisibility(View.VISIBLE);
                save.setVisibility(View.GONE);
                phoneNumberContainer.setVisibility(View.GONE);

                // For this concept key, the first character after removing "+" is dropped.
                // Otherwise every occurrence of the dialing code (without its "+") is removed, e.g.
                // "+966501234567" with "966" or "+966" gives "501234567".
                if (CacheUtil.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0")){
                    phoneNumber.setText(AppUtil.localize(AuthUtil.instance.getCustomer().getAttributes().getMobile().replace("+", "").substring(1)));
                }else {
                    phoneNumber.setText(AppUtil.localize(AuthUtil.instance.getCustomer().getAttributes().getMobile().replace("+", "").replace(dialingCode.replace("+", ""),"")));
                }
                noteLabel.setVisibility(View.GONE);

        } else {

            // Guests get the visible number entry and the save button instead of skip and confirm.
            skip.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);
            save.setVisibility(View.VISIBLE);
            phoneNumberLabel.setVisibility(View.VISIBLE);
            phoneNumberContainer.setVisibility(View.VISIBLE);
            noteLabel.setVisibility(View.VISIBLE);
        }

        TextWatcher textWatcherPhone = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher detaches itself first because setText would call afterTextChanged
                // again and loop; it reattaches after the text is replaced and the cursor is moved
                // to the end.
                phoneNumber.removeTextChangedListener(this);
                phoneNumber.setText(AppUtil.localize(phoneNumber.getText().toString()));
                phoneNumber.setSelection(s.length());
                phoneNumber.addTextChangedListener(this);
            }
        };

        phoneNumber.addTextChangedListener(textWatcherPhone);

        if(updateAddress!=null) {
            note.setText(updateAddress.getAttributes().getInstructions());
        }

        note.setOnEditorActionListener((v, actionId, event) -> {

            // Done on the note keyboard runs confirm's listener through performClick, so it sends
            // the same values as the confirm button; returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                confirm.performClick();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(note.getWindowToken(), 0);

                return true;
            }

            return false;
        });


        confirm.setOnClickListener(v -> {

            // A NullPointerException, e.g. when onAction is null, is swallowed, so nothing is sent
            // and the keyboard stays open.
            try {
                // Here "+" is stripped only from the prefix, not from the typed number, and the
                // note goes out as typed, untrimmed.
                onAction.onConfirm(AppUtil.toEnglish((phoneNumberPrefix.getText().toString().trim()).replace("+", "") + phoneNumber.getText().toString().trim()), note.getText().toString());
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(note.getWindowToken(), 0);

            } catch (NullPointerException ignored) {

            }
        });


        // Save doesn't hide the keyboard, unlike skip and confirm.
        save.setOnClickListener(v -> {

            try {
                // Save sends the shown prefix and the typed field, each with "+" removed, as confirm
                // and skip do.
                onAction.onConfirm(AppUtil.toEnglish((phoneNumberPrefix.getText().toString().trim()).replace("+", "") + phoneNumber.getText().toString().trim().replace("+", "")), note.getText().toString());

            } catch (NullPointerException ignored) {

            }
        });


    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {

        // The title key and its default depend on sign-in, "NOTE TO DRIVER" when signed in and
        // "SAVE ADDRESS" otherwise, matching the buttons setupViews shows.
        title.setText(CacheUtil.getInstance().getTranslations(AuthUtil.instance.isSignedIn()?"note_to_driver_caps":"save_address", AuthUtil.instance.isSignedIn()?"NOTE TO DRIVER":"SAVE ADDRESS"));
        noteLabel.setText(CacheUtil.getInstance().getTranslations("note_to_driver", "Note to driver"));
        phoneNumberLabel.setText(CacheUtil.getInstance().getTranslations("phone_number", "Phone number"));
        note.setHint(CacheUtil.getInstance().getTranslations("note_placeholder", "House number, floor, door color, landmarks, cars outside, etc."));
        // Skip is looked up without a fallback text, unlike the other labels.
        skip.setText(CacheUtil.getInstance().getTranslations("skip"));
        // The save label is upper-cased after lookup, so a translation "Save" shows as "SAVE".
        save.setText(CacheUtil.getInstance().getTranslations("save", "SAVE").toUpperCase());
        confirm.setText(CacheUtil.getInstance().getTranslations("confirm_caps", "CONFIRM"));
    }

    @Override
    public void setPresenter(Object presenter) {
        // A presenter that doesn't implement OrderContract.Presenter fails here with a
        // ClassCastException.
        orderPresenter = (OrderContract.Presenter) presenter;
    }

    /**
     * This and the other empty contract callbacks leave the popup unchanged.
     */
    @Override
    public void showError(String message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showStores(LinkedList<Store> stores) {

    }

    @Override
    public void showUnavailableMenuItems() {

    }

    @Override
    public void deleteUnavailableItems() {

    }

    @Override
    public void showStore(boolean isAvailable, Store store, String message) {

    }

    @Override
    public void selectStore(int selected, Store store) {

    }

    @Override
    public void showAddresses(LinkedList<Address> homeAddresses, LinkedList<Address> otherAddresses) {

    }

    @Override
    public void showOrderTypes(LinkedHashSet<OrderType> types) {

    }

    @Override
    public void showOrderStatuses(LinkedList<OrderStatus> orderStatuses) {

    }

    @Override
    public void showOrders() {

    }

    @Override
    public void saveAddress(Address address) {

    }

    @Override
    public void selectAddressHome(Address address) {

    }

    @Override
    public void selectAddressOther(Address address) {

    }

    @Override
    public void showLocation(boolean openAddAddress, LatLng locationLatLng, String addressString) {

    }

    @Override
    public void callStore(Store store) {

    }

    @Override
    public void updateAddAddress(Address address, android.location.Address addressLocation) {

    }

    @Override
    public void showOrder(OrderDetails orderDetails) {

    }

    @Override
    public void showDriver(LatLng position) {

    }

    @Override
    public void updateDriver(LatLng position) {

    }

    @Override
    public void updateMap(OrderType orderType, LatLng renderPolyLine, LatLng center, LatLngBounds latLngBounds) {

    }

    @Override
    public void showStatus(OrderStatus orderStatus) {

    }

    /**
     * Overload of saveAddress(Address) taking only an id; both do nothing here.
     */
    @Override
    public void saveAddress(String addressId) {

    }

    @Override
    public void updateAddress(String description) {

    }

    @Override
    public void showRatings(OrderStatus orderStatus, List<Rating> ratings) {

    }

    @Override
    public void showPhoneNumberError(String errorRes) {

        // An empty message hides the error line and any other text is shown in it; a null message
        // would throw on isEmpty.
        if (errorRes.isEmpty()) {
            phoneNumberError.setVisibility(View.GONE);
        } else {
            phoneNumberError.setText(errorRes);
            phoneNumberError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {

        AnimationSet popupAnimation = new AnimationSet(true);

        // Mirror of the opening animation: shrinks to the card's centre and fades from 1 to 0 over
        // 300 ms.
        Animation scaleAnimation = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setFillAfter(true);
        popupAnimation.addAnimation(scaleAnimation);

        Animation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setFillAfter(true);
        popupAnimation.addAnimation(alphaAnimation);

        // The listener sits on the fade, which ends together with the scale since both last 300
        // ms; only then are the dialog dismissed and the fragment's own onDismiss run, so the card
        // has vanished before the window closes.
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dialog.dismiss();
                UpdateAddAddressDialogFragment.super.onDismiss(dialog);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        card.startAnimation(popupAnimation);
    }

    /**
     * Host callback: mobile is the prefix digits followed by the number in English digits, and
     * instructions is the note, or "" when skip is used.
     */
    public interface OnAction {
        void onConfirm(String mobile, String instructions);
    }

}

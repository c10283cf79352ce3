/*
 * Shows a bottom sheet where the user rates a list of ratings and sends them as order feedback.
 * onViewCreated builds a RatingsPresenter, gives it the list held in the ratings field, then
 * starts it. The same presenter backs the row adapter and the submit handler, so both read the
 * same ratings. Submitting dismisses the dialog and passes those ratings to the main screen's
 * presenter.
 */
package com.ixravel.ratings.views;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixravel.base.BaseBottomSheetDialogFragment;
import com.ixravel.font.FontHandler;
import com.ixravel.lava_java.R;
import com.ixravel.main.MainActivity;
import com.ixravel.ratings.RatingsContract;
import com.ixravel.ratings.RatingsPresenter;
import com.ixravel.ratings.RatingsRecyclerViewAdapter;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.util.AppUtil;
import com.ixravel.util.CacheUtil;

import java.util.LinkedList;
import java.util.List;

public class RatingsBottomSheetDialogFragment extends BaseBottomSheetDialogFragment implements RatingsContract.View {

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.close)
    public ImageButton close;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.submit)
    public Button submit;

    /**
     * Must hold a MainActivity.RatingsSubmitListener by the time submit is clicked; the interface
     * declares no methods, so the listener is reached through a cast.
     */
    public OnSubmit onSubmit;
    public RatingsContract.Presenter ratingsPresenter;
    /**
     * Starts empty; whatever list it holds when onViewCreated runs is the one handed to the
     * presenter.
     */
    public List<Rating> ratings = new LinkedList<>();

    public interface OnSubmit {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView =
                inflater.inflate(R.layout.bottom_sheet_dialog_ratings, container, false);
        // The annotated fields stay null until this bind, so no setup method may touch them before
        // it.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh presenter is made on each view creation and replaces any presenter set earlier
        // through setPresenter.
        ratingsPresenter = new RatingsPresenter(this);
        ratingsPresenter.setRatings(ratings);
        ratingsPresenter.start();
    }

    @Override
    public void setPresenter(Object presenter) {
        // Throws ClassCastException if the object is not a RatingsContract.Presenter.
        this.ratingsPresenter = (RatingsContract.Presenter) presenter;
    }

    @Override
    public void setupFonts() {
        title.setTypeface(FontHandler.instance.semiboldFont);
        submit.setTypeface(FontHandler.instance.regularFont);
    }

    @Override
    public void setupTranslations() {
        title.setText(CacheUtil.getInstance().getTranslations("rate_your_experience", "Rate your experience"));
        submit.setText(CacheUtil.getInstance().getTranslations("submit_rating"));
    }

    @Override
    public void setupViews() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RatingsRecyclerViewAdapter adapter = new RatingsRecyclerViewAdapter(getActivity(), ratingsPresenter);
        recyclerView.setAdapter(adapter);

        // Submit stays hidden once every rating has a value
        boolean allRated = true;
        // Worked example: ratings valued 4, 0, 5 stop the loop at the second entry, so allRated is
        // false and submit is shown. Values 4, 3, 5 keep it hidden, and an empty list also leaves
        // allRated true.
        for (Rating rating : ratingsPresenter.getRatings()) {
            if (rating.getAttributes().getRating() == 0) {
                allRated = false;
                break;
            }
        }
        submit.setVisibility(allRated ? View.GONE : View.VISIBLE);
        submit.setBackgroundColor(AppUtil.getColorMain(getActivity()));
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = getDialog();
                // The ratings and the listener are fetched before the dialog is dismissed. After
                // that, the main screen shows its loading dialog and its presenter sends the
                // feedback.
                List<Rating> submittedRatings = ratingsPresenter.getRatings();
                // Requires onSubmit to be the main screen's RatingsSubmitListener. Any other OnSubmit
                // throws ClassCastException here, and a null one fails at the dereference below.
                MainActivity.RatingsSubmitListener listener = (MainActivity.RatingsSubmitListener) onSubmit;
                dialog.dismiss();
                listener.mainActivity.showLoadingDialog();
                listener.mainActivity.mainPresenter.sendOrderFeedback(submittedRatings);
            }
        });
    }

}

/*
 * Shows campaigns as selectable coupon cards, each with a name, an optional description, an
 * optional price label and an image loaded through Glide. onCreateViewHolder inflates a row and
 * ViewHolderData binds its views; onBindViewHolder then fills that row from the campaign at its
 * position. Selection is one shared index, and each tap redraws the whole list, so at most one
 * card shows a stroke. The price and label texts come from translations and concept currency
 * settings held by CacheUtil.
 */
package com.ixravel.cart.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.lava_java.R;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.util.AppUtil;
import com.ixravel.util.CacheUtil;

import java.util.List;
import java.util.Locale;

public class CartPromoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as given, not copied, and read directly for the count and for binding, so changes to
     * the list need a notify call before they appear.
     */
    public List<Campaign> campaigns;
    public Context context;
    public CartPromoListener listener;
    /**
     * Index of the highlighted card, or -1 when no card is selected.
     */
    public int selected = -1;
    /**
     * Width and height in pixels that each image view is forced to on bind, so every image is
     * square.
     */
    public int imageSize = 200;


    public CartPromoAdapter(Context context, List<Campaign> items, CartPromoListener listener) {
        campaigns = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return campaigns.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The click lambda captures this copy, which is the position the row had when it was
        // bound.
        final int pos = position;
        ViewHolderData viewHolderData = (ViewHolderData) holder;
        Campaign c = campaigns.get(position);

        // The reset to 0 matters because a recycled holder keeps the stroke of the row it last
        // showed.
        if (selected == position) {
            viewHolderData.card.setStrokeWidth(2);
        } else {
            viewHolderData.card.setStrokeWidth(0);
        }

        viewHolderData.digitalImage.getLayoutParams().width = imageSize;
        viewHolderData.digitalImage.getLayoutParams().height = imageSize;

        // A null or empty description hides the text view. The other branch must set VISIBLE
        // again, because a recycled holder may come from a hidden row.
        if (c.getAttributes().getDescription() == null) {
            viewHolderData.digitalDesc.setVisibility(View.GONE);
        } else {
            if (c.getAttributes().getDescription().isEmpty()) {
                viewHolderData.digitalDesc.setVisibility(View.GONE);
            } else {
                viewHolderData.digitalDesc.setText(c.getAttributes().getDescription());
                viewHolderData.digitalDesc.setVisibility(View.VISIBLE);
            }
        }

        // Only promotions whose type is item, in any letter case, show a price.
        if (c.getPromotion().getAttributes().getType().equalsIgnoreCase("item")) {
            viewHolderData.digitalPrice.setVisibility(View.VISIBLE);
            // A price of 0 shows the translated free label. Otherwise, with a translated currency
            // symbol X, a price of 5.0 equals its int cast and becomes "+5X ONLY". A price of 5.5
            // with 3 decimal places is formatted with %.3f and becomes "+5.500X ONLY". In both
            // cases this happens before AppUtil.localize changes the number text.
            if (c.getPromotion().getAttributes().getItemPrice() == 0) {
                viewHolderData.digitalPrice.setText(CacheUtil.getInstance().getTranslations("free", "FREE").toUpperCase());
            } else {
                // Whole prices are shown without decimals, others with the concept's decimal places
                viewHolderData.digitalPrice.setText("+" +
                        (c.getPromotion().getAttributes().getItemPrice() == (int) c.getPromotion().getAttributes().getItemPrice().doubleValue() ? AppUtil.localize("" + (int) c.getPromotion().getAttributes().getItemPrice().doubleValue()) + CacheUtil.getInstance().getTranslations(CacheUtil.getInstance().getConcept().getCurrencySymbol().toUpperCase()) : AppUtil.localize(String.format(Locale.getDefault(), "%." + CacheUtil.getInstance().getConcept().getDecimalPlaces() + "f" + CacheUtil.getInstance().getTranslations(CacheUtil.getInstance().getConcept().getCurrencySymbol().toUpperCase()), c.getPromotion().getAttributes().getItemPrice()))) + " " +
                        CacheUtil.getInstance().getTranslations("only", "ONLY").toUpperCase());
            }

        } else {
            viewHolderData.digitalPrice.setVisibility(View.GONE);
        }

        // Tapping the selected card clears the selection, and tapping any other card moves the
        // selection to it. notifyDataSetChanged rebinds every row, so the previously selected card
        // loses its stroke.
        viewHolderData.card.setOnClickListener(v -> {
            if (selected == pos) {
                selected = -1;
            } else {
                selected = pos;
            }
            notifyDataSetChanged();
        });

        viewHolderData.digitalName.setText(c.getAttributes().getName());

        // A null URI falls back to the default image, and so do the text null in any case and an
        // empty string. Any URL that contains default-image.png is also replaced by that same
        // default URL.
        String url = c.getAttributes().getImageUri();

        if (url == null) {
            url = "https://cdn.getsolo.io/system/default-image.png";
        } else {
            if (url.equalsIgnoreCase("null") || url.isEmpty()) {
                url = "https://cdn.getsolo.io/system/default-image.png";
            }
        }
        if (url.toLowerCase().contains("default-image.png")) {
            url = "https://cdn.getsolo.io/system/default-image.png";
        }


        // The progress bar shows while the image loads and is hidden when it arrives or fails.
        // Both callbacks return false, so Glide still handles the target as usual.
        viewHolderData.progresssImage.setVisibility(View.VISIBLE);
        // The memory cache stays on, and DiskCacheStrategy.ALL keeps both the downloaded image and
        // the transformed image on disk. centerInside scales the image to fit inside the view
        // without cropping it.
        Glide.with(context)
                .asDrawable()
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.centerInsideTransform())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        viewHolderData.progresssImage.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        viewHolderData.progresssImage.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(viewHolderData.digitalImage);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderData(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_digital_coupon, parent, false));
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter. ButterKnife.bind
     * fills the annotated fields through the matching ViewBinding class.
     */
    public class ViewHolderData extends RecyclerView.ViewHolder {
        @BindView(R.id.card)
        public MaterialCardView card;
        @BindView(R.id.digital_image)
        public ImageView digitalImage;
        @BindView(R.id.digital_name)
        public TextView digitalName;
        @BindView(R.id.digital_price)
        public TextView digitalPrice;
        @BindView(R.id.digital_desc)
        public TextView digitalDesc;
        @BindView(R.id.progress_image)
        public ProgressBar progresssImage;

        public ViewHolderData(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CartPromoListener {
    }

}

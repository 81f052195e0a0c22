/*
 * Static data-binding adapters turn network entities, strings and lists into view state. Several
 * adapters hide the view with GONE on null or empty input, so the layout collapses instead of
 * showing blanks, and set it VISIBLE again on the next non-empty value. Date adapters go through
 * DateUtil, which returns an empty string on a parse failure instead of throwing. The ticket row
 * uses two adapters on the same link: setTicketPrice fills the label, and setTapForPrices adds a
 * prompt only for a secondary link that has no price range.
 */
package com.elvalin.jambase.core.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elvalin.jambase.R;
import com.elvalin.jambase.core.enums.MediaType;
import com.elvalin.jambase.data.network.response.event.EventEntity;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;

import java.util.List;

/**
 * Data-binding adapters referenced from layouts by the "app:" attribute names below; each sets
 * text, an image and/or visibility on the bound view.
 */
public class BindingUtils {
    @BindingAdapter({"app:ticketPrice"})
    public static void setTicketPrice(TextView text, EventEntity.TicketLinkEntity ticketLink){
        // Only the "primary" type may fall back to the vendor name; every other type shows the
        // price range or the resale label. No ticketLink leaves the text empty; a null type throws.
        if(ticketLink == null) {
            text.setText("");
            return;
        }
        if(ticketLink.getType().equals("primary")) {
            if (TextUtils.isEmpty(ticketLink.getPriceRange())) {
                if (!TextUtils.isEmpty(ticketLink.getVendor()))
                    text.setText(ticketLink.getVendor());
                else
                    text.setText(text.getContext().getString(R.string.resale_tickets));
            } else {
                text.setText(ticketLink.getPriceRange());
            }
        }else{
            if (TextUtils.isEmpty(ticketLink.getPriceRange())) {
                text.setText(text.getContext().getString(R.string.resale_tickets));
            } else {
                text.setText(ticketLink.getPriceRange());
            }
        }
    }
    /**
     * Visible only for a "secondary" link with no price range, where the text becomes the
     * tap-for-prices string. In every other case, including a null link, the view is GONE. In that
     * secondary case setTicketPrice shows the resale label, so the row gets both texts.
     */
    @BindingAdapter({"app:tapForTicket"})
    public static void setTapForPrices(TextView text, EventEntity.TicketLinkEntity ticketLink){
        if(ticketLink == null) {
            text.setVisibility(View.GONE);
            return;
        }
        if(ticketLink.getType().equals("secondary")) {
            if (TextUtils.isEmpty(ticketLink.getPriceRange())) {
                text.setText(text.getContext().getString(R.string.tap_for_prices));

                text.setVisibility(View.VISIBLE);
            } else {
                text.setVisibility(View.GONE);
            }
        }else{
            text.setVisibility(View.GONE);
        }
    }
    @BindingAdapter({"app:isVisible"})
    public static void setVisibility(View view, boolean isVisible){
        view.setVisibility(isVisible?View.VISIBLE:View.GONE);
    }
    /**
     * Only toggles visibility from whether the string is empty; it never sets the text, so another
     * binding has to supply it.
     */
    @BindingAdapter({"app:text_visibility"})
    public static void setTextVisibility(TextView view, String text) {
        view.setVisibility(TextUtils.isEmpty(text)?View.GONE:View.VISIBLE);
    }
    @BindingAdapter({"app:band"})
    public static void setBand(TextView view, List<String> band) {
        // Null and empty lists both collapse the view; otherwise the label comes from
        // convertListStringToLabel.
        if(band == null || band.size() == 0){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
            view.setText(convertListStringToLabel(band));
        }
    }
    @BindingAdapter({"app:setText"})
    public static void setText(TextView view, String text) {
        // An empty value hides the view without clearing it, so the old text stays in the hidden
        // view; a non-empty value shows the view and replaces the text.
        if(TextUtils.isEmpty(text))
            view.setVisibility(View.GONE);
        else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }
    @BindingAdapter({"app:setThird"})
    public static void setThird(TextView view, DiscoverEntity discoverEntity) {
        if(discoverEntity == null){
            view.setVisibility(View.GONE);
            return;
        }
        // Articles have no third line. Shows get their location, and any other type gets
        // getMetaPartsAsStr().
        if(discoverEntity.getType().equals(MediaType.ARTICLE.getType()))
            view.setVisibility(View.GONE);
        else {
            view.setVisibility(View.VISIBLE);
            view.setText(discoverEntity.getType().equals(MediaType.SHOW.getType())?discoverEntity.getLocation():discoverEntity.getMetaPartsAsStr());
        }
    }
    @BindingAdapter({"app:setSecond"})
    public static void setSecond(TextView view, DiscoverEntity discoverEntity) {
        String text = "";
        // Articles use the meta part whose key comes first in getMetaPartsSort(); with no sort
        // keys the text stays empty.
        if(discoverEntity.getType().equals(MediaType.ARTICLE.getType())){
            List<String> metaPartSort = discoverEntity.getMetaPartsSort();
            if(metaPartSort != null && metaPartSort.size() > 0){
                text = (String) discoverEntity.getMetaParts().get(metaPartSort.get(0));
            }
        }else if(discoverEntity.getType().equals(MediaType.SHOW.getType())){
            text = discoverEntity.getVenue_name();
        }else{
            // Other types show the raw time parsed as HH:mm:ss in GMT-8, printed as h:mm a in the
            // device's default zone and lowercased. With the device also at GMT-8, 20:30:00
            // becomes 8:30 pm. A parse failure gives an empty string.
            text = DateUtil.convertDateFormatWithTimeZone(discoverEntity.getTimeRaw(), DateUtil.TIME_FORMAT, DateUtil.TIME_FORMAT_AP).toLowerCase();
        }
        view.setText(text);
    }
    @BindingAdapter({"app:setFavorite"})
    public static void setFavorite(ImageView imageView, boolean isFollowed){
        // Swaps between the selected and plain favorite drawables according to the followed flag.
        imageView.setImageResource(isFollowed?R.drawable.ic_favorite_selected:R.drawable.ic_favorite);
    }
    @BindingAdapter({"app:setImage"})
    public static void setImage(ImageView imageView, String image) {
        // An empty URL hides the image, and a later non-empty URL shows it again.
        if (TextUtils.isEmpty(image)) {
            imageView.setVisibility(View.GONE);
        }else {
            imageView.setVisibility(View.VISIBLE);
            // Glide loads the image with center-crop. skipMemoryCacheOf(false) keeps the memory
            // cache in use, and DiskCacheStrategy.ALL stores both the source and the transformed
            // image on disk.
            RequestBuilder requestBuilder = Glide.with(imageView.getContext())
                    .load(image)
                    .centerCrop();

            requestBuilder
                    .apply(RequestOptions.skipMemoryCacheOf(false))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .into(imageView);
        }


    }

    @BindingAdapter({"app:setWeekDay"})
    public static void setWeekDay(TextView textView, String date) {
        // The "EEE dd MMM" output split on spaces gives [weekday, day, month], and these three
        // adapters pick index 0, 1 or 2. A parse failure yields "", and the day and month are
        // then left empty.
        textView.setText(DateUtil.convertDateFormat(date, DateUtil.FORMAT_YYYYMMDD, DateUtil.FORMAT_EEE_DD_MMM).split(" ")[0]);
    }

    @BindingAdapter({"app:setMonthDay"})
    public static void setMonthDay(TextView textView, String date) {
        String[] parts = DateUtil.convertDateFormat(date, DateUtil.FORMAT_YYYYMMDD, DateUtil.FORMAT_EEE_DD_MMM).split(" ");
        textView.setText(parts.length > 1 ? parts[1] : "");
    }

    @BindingAdapter({"app:setMonth"})
    public static void setMonth(TextView textView, String date) {
        String[] parts = DateUtil.convertDateFormat(date, DateUtil.FORMAT_YYYYMMDD, DateUtil.FORMAT_EEE_DD_MMM).split(" ");
        textView.setText(parts.length > 2 ? parts[2] : "");
    }

    /**
     * Builds "with A · B · C": the first element gets the "with " prefix and each later one is
     * appended after " · ". Whether the running result is still empty decides the first-element
     * case.
     */
    private static String convertListStringToLabel(List<String> list){
        String result = "";
        for (String str:list) {
            if(TextUtils.isEmpty(result)){
                result = "with "+str;
            }else{
                result += " · "+str;
            }
        }
        return result;
    }
}

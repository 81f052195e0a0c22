/*
 * Extends the shared discover item with event-only data that Gson reads: a start time, lineup
 * sections, ticketing button text and vendor links, pre-split date range parts and map embed info.
 * Its three date-label methods share one fallback order: first the date range parts, then the
 * inherited start date, then an empty string. They differ only in which pieces they join and with
 * what separator. The inner classes hold nested JSON objects, and the outer class reads
 * DateRangeEntity's private fields directly, which Java allows between a class and its inner
 * classes.
 */
package com.elvalin.jambase.data.network.response.event;

import com.google.gson.annotations.SerializedName;
import com.elvalin.jambase.data.network.response.ImageEntity;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;
import com.elvalin.jambase.data.network.response.sections.LineUpEntity;
import com.elvalin.jambase.data.network.response.sections.TimeEntity;

import java.io.Serializable;
import java.util.List;

public class EventEntity extends DiscoverEntity {

    /**
     * In the date labels this is read only in the start-date fallback, where its formatted text is
     * appended after the date.
     */
    private TimeEntity time;
    @SerializedName("user_is_going")
    private boolean userIsGoing;
    private List<LineUpEntity> lineup;
    @SerializedName("ticketing_button")
    private String ticketingButton;
    @SerializedName("ticketing_links")
    private List<TicketLinkEntity> ticketingLinks;
    /**
     * When this object is present it takes precedence over the start date in the date labels
     * below. For getDateRange its range must also be set.
     */
    @SerializedName("date_range_parts")
    private DateRangeEntity dateRangeParts;
    /**
     * Mapped from a JSON key that differs from the field name, and holds only the embed string.
     */
    @SerializedName("stay22")
    private MapInfo mapInfo;

    public TimeEntity getTime() {
        return time;
    }

    public void setTime(TimeEntity time) {
        this.time = time;
    }

    public boolean isUserIsGoing() {
        return userIsGoing;
    }

    public void setUserIsGoing(boolean userIsGoing) {
        this.userIsGoing = userIsGoing;
    }

    public List<LineUpEntity> getLineup() {
        return lineup;
    }

    public void setLineup(List<LineUpEntity> lineup) {
        this.lineup = lineup;
    }

    /**
     * Inner, not static, class: Gson builds it without an enclosing instance.
     */
    public class TicketLinkEntity implements Serializable {

        private String vendor;
        private String type;
        private String url;
        /**
         * Prices are kept as the raw strings from the response, and nothing here parses or
         * compares them.
         */
        @SerializedName("price_min")
        private String priceMin;
        @SerializedName("price_max")
        private String priceMax;
        @SerializedName("price_range")
        private String priceRange;
        private ImageEntity images;

        public String getVendor() {
            return vendor;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPriceMin() {
            return priceMin;
        }

        public void setPriceMin(String priceMin) {
            this.priceMin = priceMin;
        }

        public String getPriceMax() {
            return priceMax;
        }

        public void setPriceMax(String priceMax) {
            this.priceMax = priceMax;
        }

        public String getPriceRange() {
            return priceRange;
        }

        public void setPriceRange(String priceRange) {
            this.priceRange = priceRange;
        }

        public ImageEntity getImages() {
            return images;
        }

        public void setImages(ImageEntity images) {
            this.images = images;
        }

    }

    /**
     * Keeps the range text and a day-count label as separate strings, so the date labels can join
     * them with different separators or drop the label.
     */
    public class DateRangeEntity implements Serializable {
        @SerializedName("total_days_labelled")
        private String totalDaysLabelled;
        private String range;

        public String getTotalDaysLabelled() {
            return totalDaysLabelled;
        }

        public void setTotalDaysLabelled(String totalDaysLabelled) {
            this.totalDaysLabelled = totalDaysLabelled;
        }

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

    }

    public class MapInfo {
        private String embed;

        public String getEmbed() {
            return embed;
        }

        public void setEmbed(String embed) {
            this.embed = embed;
        }
    }

    public String getTicketingButton() {
        return ticketingButton;
    }

    public void setTicketingButton(String ticketingButton) {
        this.ticketingButton = ticketingButton;
    }

    public List<TicketLinkEntity> getTicketingLinks() {
        return ticketingLinks;
    }

    public void setTicketingLinks(List<TicketLinkEntity> ticketingLinks) {
        this.ticketingLinks = ticketingLinks;
    }

    public DateRangeEntity getDateRangeParts() {
        return dateRangeParts;
    }

    public void setDateRangeParts(DateRangeEntity dateRangeParts) {
        this.dateRangeParts = dateRangeParts;
    }

    public MapInfo getMapInfo() {
        return mapInfo;
    }

    public void setMapInfo(MapInfo mapInfo) {
        this.mapInfo = mapInfo;
    }

    /**
     * For example, range R with label L gives "R · L", and with no parts a start date D with time
     * T gives "D · T". When neither parts nor a start date exist the result is "".
     */
    public String getDateRange() {
        if (dateRangeParts != null && dateRangeParts.range != null) {
            // Without the day-count label the range stands alone; without the range, the start
            // date is used.
            if (dateRangeParts.totalDaysLabelled == null) return dateRangeParts.range;
            return dateRangeParts.range + " \u00b7 " + dateRangeParts.totalDaysLabelled;
        }
        if (getStart_date() != null) {
            String date = getStart_date().getFormattedDate();
            if (time != null) {
                return date + " \u00b7 " + time.getFormatted();
            }
            return date;
        }
        return "";
    }

    /**
     * Unlike getDateRange, this tests only that the parts object exists, not its range. It joins a
     * start date and time with " at " instead of the dot, so D and T give "D at T".
     */
    public String getDateRangeForAlert() {
        if (dateRangeParts != null) {
            return dateRangeParts.range + " \u00b7 " + dateRangeParts.totalDaysLabelled;
        }
        if (getStart_date() != null) {
            String date = getStart_date().getFormattedDate();
            if (time != null) {
                return date + " at " + time.getFormatted();
            }
            return date;
        }
        return "";
    }

    /**
     * A shorter label: the range alone when the parts object exists, otherwise the start date's
     * formatted text with no time, otherwise "".
     */
    public String getDateRangeForShare() {
        if (dateRangeParts != null) {
            return dateRangeParts.range;
        }
        if (getStart_date() != null) {
            return getStart_date().getFormattedDate();
        }
        return "";

    }

}

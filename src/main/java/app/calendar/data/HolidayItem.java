/*
 * A plain mutable record shared by the holiday lists and the countdown tables. Every field is
 * public and also has a getter and setter.
 */
package app.calendar.data;

/**
 * One row of a list: a holiday from the asset, or a countdown from the database.
 */
public class HolidayItem {
    public int id;
    public String content;
    /**
     * The row adapter reads this as a decimal drawable id, a web address or a file path.
     */
    public String imageUri;
    /**
     * Colour text that is handed to Color.parseColor when a row is bound.
     */
    public String backgroundColor;
    public String date;
    /**
     * Left null for rows read from the countdown tables, which makes the row adapter show a day
     * count instead.
     */
    public String dayOfMonth;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(String dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }
}

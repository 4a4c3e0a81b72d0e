package app.listitems;

/**
 * A section header row in the date- or group-ordered file lists (today, a date, a duplicate
 * group). Lists mix these with FileItems; adapters give them their own view type and diff them
 * by their label. The label is read as label, text or date.
 */
public final class DateHeaderItem {
    public final String label;
    public final String text;
    public final String date;

    public DateHeaderItem(String label) {
        this.label = label;
        this.text = label;
        this.date = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DateHeaderItem && label.equals(((DateHeaderItem) other).label);
    }

    @Override
    public int hashCode() {
        return label.hashCode();
    }

    @Override
    public String toString() {
        return "DateHeaderItem(label=" + label + ")";
    }
}

package app.time;

import su.ralrotro.android.R;

/**
 * Available time units.
 *
 * @property units The number of units in the next highest time unit
 */
public enum DurationUnit {
    /**
     * Each value holds how many of this unit make up the next larger one, so WEEKS counts 5 per
     * month as an approximation and MONTHS 12 per year.
     */
    MINUTES(60L, R.plurals.minutes),
    HOURS(24L, R.plurals.hours),
    DAYS(7L, R.plurals.day),
    WEEKS(5L, R.plurals.week),
    MONTHS(12L, R.plurals.month);
    private final long units;

    public final long getUnits() {
        return this.units;
    }

    private final int pluralRes;

    public final int getPluralRes() {
        return this.pluralRes;
    }

    DurationUnit(long units, int pluralRes) {
        this.units = units;
        this.pluralRes = pluralRes;
    }
}

// Stand-in for the data-binding runtime's ObservableLong (notifies only when the value changes).
package android.databinding;

/**
 * An observable long: set() notifies its callbacks when the new value differs from the held one.
 */
public class ObservableLong extends BaseObservable {
    private long mValue;

    public ObservableLong(long value) {
        mValue = value;
    }

    public ObservableLong() {
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

// Stand-in for the data-binding runtime's ObservableInt (notifies only when the value changes).
package android.databinding;

/**
 * An observable int: set() notifies its callbacks when the new value differs from the held one.
 */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt() {
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

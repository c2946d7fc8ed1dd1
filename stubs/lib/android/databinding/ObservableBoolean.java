// Stand-in for the data-binding runtime's ObservableBoolean (notifies only when the value changes).
package android.databinding;

/**
 * An observable boolean: set() notifies its callbacks when the new value differs from the held one.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

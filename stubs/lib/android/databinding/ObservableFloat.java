// Stand-in for the data-binding runtime's ObservableFloat (notifies only when the value changes).
package android.databinding;

/**
 * An observable float: set() notifies its callbacks when the new value differs from the held one.
 */
public class ObservableFloat extends BaseObservable {
    private float mValue;

    public ObservableFloat(float value) {
        mValue = value;
    }

    public ObservableFloat() {
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

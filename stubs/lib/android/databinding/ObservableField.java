// Stand-in for the data-binding runtime's ObservableField (notifies only when the value changes).
package android.databinding;

/**
 * An observable reference: set() notifies its callbacks when a different object is set.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

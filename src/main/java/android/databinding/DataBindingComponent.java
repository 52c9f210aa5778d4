package android.databinding;

/**
 * Written here because a real build generates it: the app's binding adapters are all static, so
 * the component carries no members.
 */
public interface DataBindingComponent {
}

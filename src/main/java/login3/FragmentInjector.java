/*
 * Injects dependencies into a LoginDialogFragment; HiltBottomSheetFragment casts its generated
 * component to this type.
 */
package login3;

public interface FragmentInjector {

    public void inject(LoginDialogFragment fragment);

}

package session;

/**
 * The session's texts for the sign-in form: what the e-mail and password inputs show while empty.
 */
public interface SessionProvider {

    String emailInputPlaceholder();

    String passwordInputPlaceholder();
}

package session;

/**
 * The session's texts for the sign-in form (what the e-mail and password inputs show while empty)
 * and its payment key.
 */
public interface SessionProvider {

    String emailInputPlaceholder();

    String passwordInputPlaceholder();

    /** The key the payment providers (Stripe and Braintree alike) are set up with. */
    String paymentKey();
}

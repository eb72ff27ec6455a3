/*
 * Notification tagged with an integer code from Codes. The four-argument constructor fills name
 * and detail, and the three-argument one fills message. Fields a constructor does not set stay
 * null, and both constructors keep the context.
 */
package app.protocol;

public final class Notification2 {

    public static abstract class Codes {
        public final static int EVENT = 1;
        public final static int MESSAGE = 2;
        public final static int[] VALUES = {EVENT, MESSAGE};

        /**
         * Codes is abstract and only holds constants; the protected constructor allows subclassing
         * but not direct creation.
         */
        protected Codes() {
        }
    }

    public int code;
    public String name;
    public String detail;
    public Message message;
    public Object context;

    public Notification2(final int code, final String name, final String detail, Object context) {
        this.code = code;
        this.name = name;
        this.detail = detail;
        this.context = context;
    }

    public Notification2(final int code, final Message m, Object context) {
        this.code = code;
        this.message = m;
        this.context = context;
    }
}

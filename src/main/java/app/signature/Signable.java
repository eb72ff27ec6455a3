package app.signature;

public interface Signable {

    String format(Object dto);

}

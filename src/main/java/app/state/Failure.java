package app.state;

/** Failure of a request; {@code message} may be null, then the screen shows its own text. */
public class Failure extends Q6.b_2 {
    public final String message;

    public Failure(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public String toString() {
        return "Failure(message=" + message + ")";
    }
}

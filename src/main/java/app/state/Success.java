package app.state;

/** Success of a request; {@code data} is the response body. */
public class Success extends Q6.e_2 {
    public final Object data;

    public Success(Object data) {
        super(data);
        this.data = data;
    }

    @Override
    public String toString() {
        return "Success(data=" + data + ")";
    }
}

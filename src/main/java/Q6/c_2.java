package Q6;

/** Marks a result that holds nothing yet (no request made). */
public interface c_2 {
}

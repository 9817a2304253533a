package Q6;

/** Marks a result that is still loading. */
public interface d_2 {
}

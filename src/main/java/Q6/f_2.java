package Q6;

import app.state.UiState;

/** A weather request's result under its shrunk name (loading d_2, success e_2, error b_2, empty c_2). */
public abstract class f_2 extends UiState {
}

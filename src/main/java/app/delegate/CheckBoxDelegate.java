package app.delegate;

/**
 * The delegate a CheckBoxHolder is given once its checkbox is bound. No member of it is called.
 */
public interface CheckBoxDelegate {
}

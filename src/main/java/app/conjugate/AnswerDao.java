package app.conjugate;

/**
 * The answer DAO's type; its implementation is ActionModeCallbackWrapper, which
 * AppDatabase.answerDao() builds.
 */
public interface AnswerDao {
}

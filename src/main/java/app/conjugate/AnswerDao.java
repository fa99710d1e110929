package app.conjugate;

/**
 * The answer DAO's type; its implementation is ActionModeCallbackWrapper, which
 * AppDatabase.vocabularyDao() builds.
 */
public interface AnswerDao {
}

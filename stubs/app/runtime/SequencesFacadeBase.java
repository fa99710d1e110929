package app.runtime;

/**
 * Stand-in for a superclass in kotlin's SequencesKt facade chain (package-private in kotlin-stdlib),
 * which the dead kotlin-stdlib copy app.sequence.SequenceBase extends. No members are used.
 */
public abstract class SequencesFacadeBase {
}

package app.sequence;

/**
 * This adds no members and only places SequencesKt under app.runtime.SequencesFacadeBase.
 */
public abstract class SequenceBase extends app.runtime.SequencesFacadeBase {}

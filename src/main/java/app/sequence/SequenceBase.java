package app.sequence;

/**
 * This adds no members and only places SequencesKt under I1.a_2.
 */
public abstract class SequenceBase extends I1.a_2 {}

package billing

/**
 * Billing state holder StudyListFragment creates; the fragment keeps its unlock flags itself, so
 * this holds nothing.
 */
class BillingState

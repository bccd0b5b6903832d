package aldavia.easypay.com.aepsandroid.entities

/**
 * A row of the agent's AEPS transaction list (general/agent-getallaepsTransaction): the same
 * TRANSACTION_DETAILS entries that AllTransactionData parses.
 */
typealias TRANSACTION_DETAIL = AllTransactionData.DATA.TRANSACTIONDETAILS

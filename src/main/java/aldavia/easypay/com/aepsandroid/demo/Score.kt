/*
 * Holds one named score as an immutable name and value pair.
 */
package aldavia.easypay.com.aepsandroid.demo

data class Score(
    val name: String,
    val score: Double
)

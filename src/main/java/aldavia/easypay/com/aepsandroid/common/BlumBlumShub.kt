package aldavia.easypay.com.aepsandroid.common

import java.math.BigInteger
import java.security.SecureRandom

/**
 * Blum Blum Shub generator for request tokens and order ids: x(n+1) = x(n)^2 mod M with
 * M = p*q, p and q primes congruent to 3 mod 4, seeded from SecureRandom. Keys are decimal
 * digits only, because callers also read them as numbers (e.g. Utils.getCurrentTimeMilli().toLong()).
 */
class BlumBlumShub(bits: Int = 512) {
    private val modulus: BigInteger
    private var state: BigInteger

    init {
        val random = SecureRandom()
        val p = blumPrime(bits / 2, random)
        var q = blumPrime(bits / 2, random)
        while (q == p) q = blumPrime(bits / 2, random)
        modulus = p.multiply(q)
        var seed: BigInteger
        do {
            seed = BigInteger(bits - 1, random)
        } while (seed.signum() == 0 || seed.gcd(modulus) != BigInteger.ONE)
        state = seed.multiply(seed).mod(modulus)
    }

    /** One bit: the parity of the next state. */
    private fun nextBit(): Int {
        state = state.multiply(state).mod(modulus)
        return if (state.testBit(0)) 1 else 0
    }

    /** A digit 0-9, taken from 4 bits with values 10-15 rejected so every digit is equally likely. */
    private fun nextDigit(): Int {
        while (true) {
            var value = 0
            repeat(4) { value = (value shl 1) or nextBit() }
            if (value < 10) return value
        }
    }

    /** A key of [length] decimal digits. */
    fun getBBSKey(length: Int): String {
        val key = StringBuilder(length)
        repeat(length) { key.append(nextDigit()) }
        return key.toString()
    }

    private companion object {
        private val THREE = BigInteger.valueOf(3)
        private val FOUR = BigInteger.valueOf(4)

        fun blumPrime(bits: Int, random: SecureRandom): BigInteger {
            while (true) {
                val candidate = BigInteger.probablePrime(bits, random)
                if (candidate.mod(FOUR) == THREE) return candidate
            }
        }
    }
}

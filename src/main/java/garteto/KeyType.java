package garteto;

/**
 * The key the reader reports when opened: it decides which read follows.
 */
public enum KeyType {
	MAG_KEY,
	PIN_KEY,
	IC_KEY
}

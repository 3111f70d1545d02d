/*
 * Checks that decrypt applied twice returns its input, that a fixed input gives a known value, and
 * that decryptWithCallerKey round-trips within one calling method but not across two.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class StringDecryptorTest {
	@Test
	public void decryptGivesTextBackAndPinsEncoding() {
		// Lengths 3, 4 and 0 cover odd, even and empty input.
		for (String text : new String[] { "odd", "even", "" }) {
			assertEquals(text, StringDecryptor.decrypt(StringDecryptor.decrypt(text)));
		}
		assertEquals("Hello, world", StringDecryptor.decrypt("R~uvq7=m}i}>"));
	}

	@Test
	public void callerKeyDependsOnCallingMethod() {
		String encoded = StringDecryptor.decryptWithCallerKey("Hello, world");
		assertEquals("Hello, world", StringDecryptor.decryptWithCallerKey(encoded));
		assertNotEquals("Hello, world", wrapper(encoded));
	}

	private static String wrapper(String encoded) {
		return StringDecryptor.decryptWithCallerKey(encoded);
	}
}

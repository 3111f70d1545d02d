/*
 * Undoes a per-character XOR, walking from the last character to the first with a rolling six-bit
 * mask seeded at 90; the first method also mixes in a key made of the caller's class and method
 * names.
 */
package unnamed;

public class StringDecryptor {
	public static String decryptWithCallerKey(String encryptedData) {
		// Index 1 is the direct caller, so calling through a helper changes the key and the
		// output.
		StackTraceElement callerInfo = new Throwable().getStackTrace()[1];
		String className = callerInfo.getClassName();
		String methodName = callerInfo.getMethodName();
		String decryptionKey = className + methodName;
		int keyLength = decryptionKey.length();
		int dataLength = encryptedData.length();
		char[] decryptedChars = new char[dataLength];
		int keyIndex = keyLength - 1;
		char mask = 90; // Initial 'Z' for first iteration
		for (int i = dataLength - 1; i >= 0; i--) {
			char keyChar = decryptionKey.charAt(keyIndex);
			char decryptedChar = (char) (encryptedData.charAt(i) ^ mask ^ keyChar);
			// Keeping the low six bits holds every mask after the first within 0 to 63.
			char nextMask = (char) ((mask ^ (keyChar ^ i)) & 63);
			decryptedChars[i] = decryptedChar;
			keyIndex--;
			if (keyIndex < 0) {
				keyIndex = keyLength - 1;
			}
			mask = nextMask;
		}
		return new String(decryptedChars);
	}

	public static String decrypt(String encryptedInput) {
        char[] decryptedOutputChars = new char[encryptedInput.length()];
        int mask = 90;
        int i = encryptedInput.length() - 1;

        while (i >= 0) {
            char tmpA = (char) (encryptedInput.charAt(i) ^ mask);
            // Both unrolled halves update the mask the same way.
            mask = (mask ^ i) & 63;
            decryptedOutputChars[i] = tmpA;
            i--;

            if (i >= 0) {
                char tmpB = (char) (encryptedInput.charAt(i) ^ mask);
                mask = (i ^ mask) & 63;
                decryptedOutputChars[i] = tmpB;
                i--;
            }
        }
        return new String(decryptedOutputChars);
	}
}

package unnamed;

public class StringDecryptor {
	public static String decryptWithCallerKey(String encryptedData) {
		// Index 1 is the direct caller, and its class plus method name form the key, so a wrapper
		// or renamed caller decodes differently.
		StackTraceElement callerInfo = new Throwable().getStackTrace()[1];
		StringBuffer keyBuffer = new StringBuffer();
		String className = callerInfo.getClassName();
		String methodName = callerInfo.getMethodName();
		keyBuffer.append(className).append(methodName);
		String decryptionKey = keyBuffer.toString();
		int keyLength = decryptionKey.length();
		int dataLength = encryptedData.length();
		char[] decryptedChars = new char[dataLength];
		int keyIndex = keyLength - 1;
		char previousChar = 90; // Initial 'Z' for first iteration
		for (int i = dataLength - 1; i >= 0; i--) {
			char keyChar = decryptionKey.charAt(keyIndex);
			char currentDecryptedTemp = (char) (encryptedData.charAt(i) ^ previousChar ^ keyChar);
			// Masked to 0..63 and built only from position and key, never from the data, so each
			// character decodes on its own.
			char nextPreviousChar = (char) ((previousChar ^ (keyChar ^ i)) & 63);
			decryptedChars[i] = currentDecryptedTemp;
			keyIndex--;
			if (keyIndex < 0) {
				keyIndex = keyLength - 1;
			}
			previousChar = nextPreviousChar;
		}
		return new String(decryptedChars);
	}

	public static String decrypt(String encryptedInput) {
        char[] decryptedOutputChars = new char[encryptedInput.length()];
        int crToReset = 90;
        int crToDecrypt = encryptedInput.length() - 1;

        // Both halves of the body run the same keyless step; the guard only stops the second half
        // from going past index 0.
        while (crToDecrypt >= 0) {
            char tmpA = (char) (encryptedInput.charAt(crToDecrypt) ^ crToReset);
            crToReset = (char) (crToReset ^ crToDecrypt) & 63;
            decryptedOutputChars[crToDecrypt] = tmpA;
            crToDecrypt--;

            if (crToDecrypt >= 0) {
                char tmpB = (char) (encryptedInput.charAt(crToDecrypt) ^ crToReset);
                crToReset = (char) (crToDecrypt ^ crToReset) & 63;
                decryptedOutputChars[crToDecrypt] = tmpB;
                crToDecrypt--;
            }
        }
        return new String(decryptedOutputChars);
	}
}

import unnamed.StringDecryptor;

public class Example {
	public static void main(String[] args) {
		for (String text : args) {
			String plain = StringDecryptor.decrypt(text);
			String keyed = StringDecryptor.decryptWithCallerKey(text);
			System.out.println("text: " + text);
			System.out.println("decrypt:              " + escape(plain) + " -> " + StringDecryptor.decrypt(plain));
			System.out.println("decryptWithCallerKey: " + escape(keyed) + " -> " + StringDecryptor.decryptWithCallerKey(keyed));
		}
	}

	private static String escape(String s) {
		StringBuilder out = new StringBuilder();
		for (char c : s.toCharArray()) {
			// Hex escapes keep unprintable output readable.
			out.append(String.format("\\u%04x", (int) c));
		}
		return out.toString();
	}
}

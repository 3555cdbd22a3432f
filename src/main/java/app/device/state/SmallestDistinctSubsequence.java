/*
 * Builds the lexicographically smallest subsequence that keeps each distinct letter of the input
 * exactly once, using a StringBuffer as a greedy stack.
 */
package app.device.state;

import androidx.constraintlayout.widget.lIIIIIIllI;

import java.net.UnknownHostException;

import util.strings.text.StringDecoder;

public class SmallestDistinctSubsequence {
    public static String smallestDistinctSubsequence(String str) throws UnknownHostException {
        // Counts the occurrences still ahead of the scan position; input must hold only lowercase
        // a to z, because any other character indexes outside this array and throws.
        int[] freq = new int[26];

        for (int i = 0; i < str.length(); i++) {
            freq[str.charAt(i) - 'a']++;
        }

        StringBuffer result = new StringBuffer();
        boolean[] visited = new boolean[26];

        for (int i = 0; i < str.length(); i++) {
            char currentChar = str.charAt(i);
            int charIndex = currentChar - 'a';

            if (!visited[charIndex]) {
                // Pops a larger letter only while it still occurs later, so it can be added back;
                // for "bcabc", reaching 'a' pops 'c' and then 'b', and the result is "abc".
                while (result.length() > 0 && currentChar < result.charAt(result.length() - 1) && freq[result.charAt(result.length() - 1) - 'a'] > 0) {
                    visited[result.charAt(result.length() - 1) - 'a'] = false;
                    result.deleteCharAt(result.length() - 1);
                }
                visited[charIndex] = true;
                result.append(currentChar);
            }

            // Decremented even for skipped letters, so freq always counts what remains to the
            // right.
            freq[charIndex]--;
        }

        String ret = result.toString();
        if(lIIIIIIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}))){
          UnknownHostException e =   new UnknownHostException(StringDecoder.decode(new byte[]{}));
          throw e;
        }
        return ret;
    }

}

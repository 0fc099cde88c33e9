/*
 * Abstract base for suffix array builders: subclasses supply build, while check verifies any
 * result against direct suffix comparison and the two output methods print a range of entries. The
 * superclass holds no state, so check and output work on whatever array is passed in.
 */
package selrorel.sa;

import java.io.PrintStream;

public abstract class SuffixArrayBuilder {
	public abstract int[] build(String s);
	
	// True if sa holds every position of s, each suffix strictly smaller than the next.
	public boolean check(String s, int[] sa) {
		// Looping to the longer of the two lengths makes an array that is too short or too long
		// reach an index past one end and fail.
		for (int i = 0; i < Math.max(sa.length, s.length()); i++) {
			if (i >= sa.length || i >= s.length() || sa[i] < 0 || sa[i] >= s.length()
					|| i > 0 && s.substring(sa[i - 1]).compareTo(s.substring(sa[i])) >= 0) {
				System.err.println("ERROR: wrong entry sa[" + i + "]");
				return false;
			}
		}
		return true;
	}
	
	public void output(PrintStream out, String s, int[] sa, int from, int to) {
		for (int i = from; i < to; i++)
			out.println(sa[i]);
	}
	
	/**
	 * With limit 80, a 90-character suffix prints as its position, a tab and its first 80
	 * characters.
	 */
	public void output(PrintStream out, String s, int[] sa, int from, int to, int limit) {
		for (int i = from; i < to; i++)
			out.println(sa[i] + "\t" + s.substring(sa[i], Math.min(s.length(), sa[i] + limit)));
	}
}

package selrorel.sa;

import java.util.stream.IntStream;

public class NaiveSuffixArrayBuilder extends SuffixArrayBuilder {
	// Sorts all start positions by comparing their suffixes as strings.
	@Override
	public int[] build(String s) {
		// Each comparison copies both suffixes, so the cost grows roughly quadratically with the
		// string length.
		return IntStream.range(0, s.length()).boxed()
				.sorted((a, b) -> s.substring(a).compareTo(s.substring(b)))
				.mapToInt(i -> i).toArray();
	}
}

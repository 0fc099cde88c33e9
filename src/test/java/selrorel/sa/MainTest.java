/*
 * Runs Main end to end on a temporary FASTA file while capturing standard output, and also tests
 * check directly.
 */
package selrorel.sa;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class MainTest {
	private String run(boolean debug, String fasta) throws Exception {
		Path f = Files.createTempFile("sa", ".fa");
		Files.writeString(f, fasta);
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The finally block restores System.out and deletes the file even if main throws.
		System.setOut(new PrintStream(out));
		try {
			Main.main(debug ? new String[] {"-debug", f.toString()} : new String[] {f.toString()});
		} finally {
			System.setOut(old);
			Files.delete(f);
		}
		return out.toString();
	}
	
	@Test
	public void plainRunPrintsSuffixArrayOfFirstSequence() throws Exception {
		// Only the first record, BANANA, is indexed, with a seventh character added; sorted
		// suffixes give 6, 5, 3, 1, 0, 4, 2.
		assertEquals("6\n5\n3\n1\n0\n4\n2\n", run(false, ">one\nBAN\nANA\n>two\nCCC\n"));
	}
	
	@Test
	public void debugRunPrintsSuffixesCutAt80() throws Exception {
		String s = "AC".repeat(45);
		String[] lines = run(true, ">x\n" + s + "\n").split("\n");
		// Ninety characters plus the added terminator give 91 entries.
		assertEquals(91, lines.length);
		assertEquals("90\t$", lines[0]);
		// The lone terminator sorts first, then the 45 suffixes starting with A in order 88, 86
		// down to 0, so position 0 lands at index 45.
		assertEquals("0\t" + s.substring(0, 80), lines[45]);
	}
	
	@Test
	public void checkRejectsWrongOrderAndLength() {
		SuffixArrayBuilder sa = new NaiveSuffixArrayBuilder();
		assertTrue(sa.check("BA$", new int[] {2, 1, 0}));
		assertFalse(sa.check("BA$", new int[] {2, 0, 1}));
		assertFalse(sa.check("BA$", new int[] {2, 1}));
	}
}

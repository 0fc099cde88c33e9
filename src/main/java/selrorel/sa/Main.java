package selrorel.sa;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class Main {
	public static void main(String[] args) throws IOException {
		boolean debug = false;
		int index = 0;
		
		if (args.length > 0 && args[0].equals("-debug")) {
			debug = true;
			
			index += 1;
		}
		
		// With -debug the file path moves to args[1]; exactly one path must follow, and it must
		// exist, otherwise usage is printed and the program exits.
		if (args.length != index + 1 || !new File(args[index]).exists()) {
			System.err.println("algobio.sa.Main [-debug] <fasta>");
			System.exit(1);
		}
		
		StringBuilder s = new StringBuilder();
		try (BufferedReader r = new BufferedReader(
				new InputStreamReader(new FileInputStream(args[index])))) {
			String line;
			while ((line = r.readLine()) != null) {
				if (line.startsWith(">")) {
					// This is a comment line, i.e. the FASTA headline. Ignore!
					if (s.length() > 0) {
						System.err.println(
								"WARNING: More than one sequence in fasta" +
								" file, ignoring all but the first!");
						break;
					}
					continue;
				}
				
				s.append(line);
			}
		}
		
		// The $ denotes the end of the input.
		s.append('$');
		
		SuffixArrayBuilder sa = new NaiveSuffixArrayBuilder();
		
		// Compute the suffix array
		int[] result = sa.build(s.toString());
		
		// Debugging. Checks correctness of suffix array and prints it.
		if (debug) {
			sa.check(s.toString(), result);
			sa.output(System.out, s.toString(), result, 0, result.length, 80);
		}
		else
			sa.output(System.out, s.toString(), result, 0, result.length);
	}
}

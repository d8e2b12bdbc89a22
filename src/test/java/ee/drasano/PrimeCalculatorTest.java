/*
 * Checks that PrimeCalculator lists the primes up to n, and that calling setN again changes what
 * getPrimes returns.
 */
package ee.drasano;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;

public class PrimeCalculatorTest {
    @Test
    public void listsPrimesUpToNAndRecalculatesWhenNChanges() {
        PrimeCalculator calculator = new PrimeCalculator();
        calculator.setN(30);
        assertEquals(List.of(2, 3, 5, 7, 11, 13, 17, 19, 23, 29), calculator.getPrimes());
        // Reusing the same instance shows the earlier list is not kept; a negative n must give an
        // empty list.
        calculator.setN(-5);
        assertEquals(List.of(), calculator.getPrimes());
    }
}

/*
 * Computes the primes up to n for a JSF page, and logs each lifecycle hook and listener call with
 * n and a call counter. getPrimes builds the list on its first call and caches it until setN
 * clears it.
 */
package ee.drasano;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.faces.event.ActionEvent;
import jakarta.faces.event.AjaxBehaviorEvent;
import jakarta.faces.event.ComponentSystemEvent;
import jakarta.faces.event.ValueChangeEvent;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

@Named
@RequestScoped
public class PrimeCalculator {
    private int n;
    /**
     * Starts at zero in each request because the bean is request scoped, and each logging call
     * post-increments it.
     */
    private int cnt = 0;
    private List<Integer> primes;

    @PostConstruct
    public void init() {
        System.out.println("@PostConstruct init() n=" + n + ", cnt=" + cnt++);
    }

    public void onload() {
        System.out.println("onload() n=" + n + ", cnt=" + cnt++);
    }

    public void preRender(ComponentSystemEvent event) {
        System.out.println("preRender() n=" + n + ", cnt=" + cnt++);
    }

    public void change(ValueChangeEvent event) {
        System.out.println("change() n=" + n + ", cnt=" + cnt++);
    }

    public void ajaxListener(AjaxBehaviorEvent event) {
        System.out.println("ajaxListener() n=" + n + ", cnt=" + cnt++);
    }

    public void actionListener(ActionEvent event) {
        System.out.println("actionListener() n=" + n + ", cnt=" + cnt++);
    }

    // Sieve of Eratosthenes: collects all primes up to n
    private void calculatePrimes() {
        System.out.println("calculatePrimes() n=" + n + ", cnt=" + cnt++);
        primes = new ArrayList<>();
        // Math.max keeps the size non-negative: n = -3 gives an empty array and the loop never
        // runs, while n = 10 gives indexes 0 to 10.
        boolean[] compound = new boolean[Math.max(n + 1, 0)];
        for (int i = 2; i <= n; i++) {
            if (!compound[i]) {
                primes.add(i);
                for (int j = 2 * i; j <= n; j += i)
                    compound[j] = true;
            }
        }
    }

    public List<Integer> getPrimes() {
        System.out.println("getPrimes() n=" + n + ", cnt=" + cnt++ + "primes==null: " + (primes == null));
        if (primes == null) calculatePrimes();
        return primes;
    }

    public int getN() {
        return n;
    }

    public void setN(int n) {
        System.out.println("setN() n=" + n + ", cnt=" + cnt++);
        this.n = n;
        // Clearing the cache makes the next getPrimes recompute the list for the new n.
        primes = null;
    }

}

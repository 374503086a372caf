// Stand-in for EMI's API: a plugin, the "emi" entrypoint.
package dev.emi.emi.api;

public interface EmiPlugin {
    void register(EmiRegistry registry);
}

// Server API stand-in.
package org.bukkit.block.data;

public class Ageable extends BlockData {
    private final int maximumAge;
    private int age;

    public Ageable(int maximumAge) {
        this.maximumAge = maximumAge;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        // Any age is accepted; Bukkit rejects out-of-range ages.
        this.age = age;
    }

    public int getMaximumAge() {
        return maximumAge;
    }
}

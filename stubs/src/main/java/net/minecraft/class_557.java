// Stand-in for Minecraft's BookModel: the mod only names it.
package net.minecraft;

public class class_557 {
}

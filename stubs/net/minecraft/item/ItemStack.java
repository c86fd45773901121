// Stand-in for Minecraft 1.12.2: a number of one item, with its metadata.
package net.minecraft.item;

import net.minecraft.block.Block;

public final class ItemStack {
	private final Item item;
	private int count;
	private final int meta;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = count;
		// Negative meta is kept here, while Minecraft raises it to 0.
		this.meta = meta;
	}

	public ItemStack(Block block) {
		this(Item.func_150898_a(block));
	}

	public Item getItem() {
		return item;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getMetadata() {
		return meta;
	}

	public ItemStack copy() {
		return new ItemStack(item, count, meta);
	}

	@Override
	public String toString() {
		return count + "x" + item + "@" + meta;
	}
}

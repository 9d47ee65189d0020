/*
 * Client-side container screen that draws two stacked panel textures centred in the window, prints
 * text from VaultguiMainValueProcedure, and adds one image button. Its constructor copies the
 * player and block position from the container, and the button passes them with id 0 both to the
 * server and to VaultguiGui.handleButtonAction. Key repeat is turned on at initialisation and off
 * on close.
 */
package mivotra.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.procedures.VaultguiMainValueProcedure;

import java.util.Collections;
import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class VaultguiGuiWindow extends ContainerScreen<VaultguiGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as VaultguiGui.guistate, so buttons stored here can be reached through
	 * VaultguiGui.
	 */
	private final static HashMap guistate = VaultguiGui.guistate;
	ImageButton imagebutton_unlockbutton;

	public VaultguiGuiWindow(VaultguiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/vaultgui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel: in a 480-wide window, (480 - 176) / 2 = 152.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// Drawn over the first texture at the same place and size, so with blending on, the first
		// texture shows through its transparent pixels.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/vaultbasic.png"));
		func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Drawn 19,5 from the panel's top-left corner; -16777216 is opaque black in ARGB.
		this.field_230712_o_.func_238421_b_(ms, VaultguiMainValueProcedure.executeProcedure(Collections.emptyMap()),
				19, 5, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Switches off the key repeat that initialisation turns on.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The 18x36 texture holds two 18-pixel-tall states, and the offset of 18 picks the lower
		// one while the button is hovered.
		this.imagebutton_unlockbutton = new ImageButton(this.field_147003_i + 150, this.field_147009_r + 7, 18, 18, 0,
				0, 18, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_unlockbutton.png"), 18, 36, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new VaultguiGui.ButtonPressedMessage(0, x, y, z));
					VaultguiGui.handleButtonAction(entity, 0, x, y, z);
				});
		// Each initialisation, such as after a window resize, replaces the entry stored under this
		// key.
		guistate.put("button:imagebutton_unlockbutton", imagebutton_unlockbutton);
		this.func_230480_a_(imagebutton_unlockbutton);
	}
}

/*
 * Draws a 176x166 vault panel made of two stacked textures, with one line of text from a procedure
 * and one 18x18 image button. Pressing the button sends id 0 and the block position to the server
 * and runs the same handler on the client. Setup enables key repeat, and closing disables it.
 */
package mivotra.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.procedures.UpgradedVaultguiMainValueProcedure;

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
public class UpgradedVaultguiGuiWindow extends ContainerScreen<UpgradedVaultguiGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap<String, Object> guistate = UpgradedVaultguiGui.guistate;
	ImageButton imagebutton_unlockbutton;

	public UpgradedVaultguiGuiWindow(UpgradedVaultguiGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This is the standard 176x166 container size. The superclass centres the panel from it
		// during setup.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/upgraded_vaultgui.png");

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
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// The second image covers the full 176x166 panel at its top-left corner, so it draws over
		// the first one.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/upgradevault.png"));
		func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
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
		// The procedure receives an empty map, so it gets no world, entity or position. Its text
		// goes at (18, 5) relative to the panel, in opaque black (-16777216).
		this.field_230712_o_.func_238421_b_(ms, UpgradedVaultguiMainValueProcedure.executeProcedure(Collections.emptyMap()), 18,
				5, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The button sits at (150, 7) and is 18x18. It reads an 18x36 texture, with the normal
		// image at v 0 and the hovered image 18 pixels lower.
		this.imagebutton_unlockbutton = new ImageButton(this.field_147003_i + 150, this.field_147009_r + 7, 18, 18, 0, 0, 18,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_unlockbutton.png"), 18, 36, e -> {
					// The server gets id 0 with the position, and the handler then runs locally as
					// well, so both sides act on the click.
					MivotraMod.PACKET_HANDLER.sendToServer(new UpgradedVaultguiGui.ButtonPressedMessage(0, x, y, z));
					UpgradedVaultguiGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_unlockbutton", this.imagebutton_unlockbutton);
		this.func_230480_a_(this.imagebutton_unlockbutton);
	}
}

/*
 * Client-side container screen that draws a 200 by 200 panel with an icon, shows text from
 * JobcoinshopingblockguiValueProcedure and four translated labels, and sets out nine buttons in a
 * three by three grid. The constructor copies the position and player from the container.
 * func_231158_b_ then builds the buttons, stores each one in the static guistate map shared with
 * JobcoinshopingblockguiGui and adds it to the screen. Only the first four buttons act: each sends
 * a ButtonPressedMessage with its index and position to the server and also runs
 * JobcoinshopingblockguiGui.handleButtonAction on the client.
 */
package mivotra.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.procedures.JobcoinshopingblockguiValueProcedure;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class JobcoinshopingblockguiGuiWindow extends ContainerScreen<JobcoinshopingblockguiGui.GuiContainerMod> {
	private World world;
	/**
	 * The position copied from the container; each active button sends it in its message and
	 * passes it to handleButtonAction.
	 */
	private int x, y, z;
	/**
	 * The player from the container, used both as the one value in the map given to the value
	 * procedure and in handleButtonAction.
	 */
	private PlayerEntity entity;
	/**
	 * This is the same map object as JobcoinshopingblockguiGui.guistate, so entries put here can
	 * be seen from that class; a button made by a later call of func_231158_b_ replaces the entry
	 * under the same key.
	 */
	private static final HashMap guistate = JobcoinshopingblockguiGui.guistate;
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_empty5;
	Button button_empty6;
	Button button_empty7;
	Button button_empty8;

	public JobcoinshopingblockguiGuiWindow(JobcoinshopingblockguiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 200 by 200 is used in func_230450_a_ both to centre the first texture and as its full
		// size, so the whole image is drawn once with no cropping.
		this.field_146999_f = 200;
		this.field_147000_g = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/jobcoinshopingblockgui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending is enabled before any draw, so earlier
		// state does not tint the images and their transparent pixels show what lies beneath.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel: with 480 in field_230708_k_, k = (480 - 200) / 2 = 140; integer
		// division drops the half pixel when the difference is odd.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// Each draw uses the texture bound most recently, so every image is bound just before it
		// is drawn; this one is drawn at the same size over the first, but from field_147003_i and
		// field_147009_r rather than from k and l.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/jobcoinshoping.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 200, 200, 200, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/jobcoin.png"));
		// The 18 by 18 icon ends at 4 + 18 = 22, just left of the value text drawn at 23, 6 in
		// func_230451_b_.
		this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 3, 0, 0, 18, 18, 18, 18);

		// Turns off the blending enabled at the start, so drawing after this method is not
		// blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			// Escape closes the screen through the player, which also closes the container.
			// Returning true stops the key from reaching super.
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

		// The one-entry map keyed "entity" is rebuilt and the procedure is run again each time
		// this method runs, so the text shows the value at that moment.
		this.field_230712_o_.func_238421_b_(ms,

				JobcoinshopingblockguiValueProcedure

						.executeProcedure(Stream

								.of(new AbstractMap.SimpleEntry<>("entity", entity))

								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)),

				23, 6, -256);

		// Labels at columns 54 and 108 sit right of the buttons at 27 and 81 (a 9-wide button at
		// 27 ends at 36), on rows 24, 51 and 78; the four labels thus stand beside the four
		// buttons that have actions.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.mivotra.jobcoinshopingblockgui.label_2jc").getString(), 54, 24, -256);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.mivotra.jobcoinshopingblockgui.label_3jc").getString(), 54, 51, -256);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.mivotra.jobcoinshopingblockgui.label_8jc").getString(), 54, 78, -256);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.mivotra.jobcoinshopingblockgui.label_13jc").getString(), 108, 24, -256);

	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Sets back to false the flag that func_231158_b_ sets to true, so it does not outlast
		// this screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Columns at 27, 81 and 135 are 54 apart and rows at 24, 51 and 78 are 27 apart; each
		// button is 9 by 20, placed from field_147003_i and field_147009_r so the grid moves with
		// the panel.
		this.button_empty = new Button(this.field_147003_i + 27, this.field_147009_r + 24, 9, 20, new TranslationTextComponent("gui.mivotra.jobcoinshopingblockgui.button_empty"), e -> {
			// Each press is sent to the server and also passed to the local handler. The index
			// (0 to 3) is the id that JobcoinshopingblockguiGui.handleButtonAction receives.
			MivotraMod.PACKET_HANDLER.sendToServer(new JobcoinshopingblockguiGui.ButtonPressedMessage(0, x, y, z));
			JobcoinshopingblockguiGui.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_empty", button_empty);
		this.func_230480_a_(this.button_empty);
		this.button_empty1 = new Button(this.field_147003_i + 27, this.field_147009_r + 51, 9, 20, new TranslationTextComponent("gui.mivotra.jobcoinshopingblockgui.button_empty1"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new JobcoinshopingblockguiGui.ButtonPressedMessage(1, x, y, z));
			JobcoinshopingblockguiGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_empty1", button_empty1);
		this.func_230480_a_(this.button_empty1);
		this.button_empty2 = new Button(this.field_147003_i + 27, this.field_147009_r + 78, 9, 20, new TranslationTextComponent("gui.mivotra.jobcoinshopingblockgui.button_empty2"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new JobcoinshopingblockguiGui.ButtonPressedMessage(2, x, y, z));
			JobcoinshopingblockguiGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.func_230480_a_(this.button_empty2);
		this.button_empty3 = new Button(this.field_147003_i + 81, this.field_147009_r + 24, 9, 20, new TranslationTextComponent("gui.mivotra.jobcoinshopingblockgui.button_empty3"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new JobcoinshopingblockguiGui.ButtonPressedMessage(3, x, y, z));
			JobcoinshopingblockguiGui.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty3", button_empty3);
		this.func_230480_a_(this.button_empty3);
		// Buttons 4 to 8 have empty handlers, so a press sends no message and runs no action.
		this.button_empty4 = new Button(this.field_147003_i + 81, this.field_147009_r + 51, 9, 20, new TranslationTextComponent("gui.mivotra.jobcoinshopingblockgui.button_empty4"), e -> {
		});
		guistate.put("button:button_empty4", button_empty4);
		this.func_230480_a_(this.button_empty4);
		this.button_empty5 = new Button(this.field_147003_i + 81, this.field_147009_r + 78, 9, 20, new TranslationTextComponent("gui.mivotra.jobcoinshopingblockgui.button_empty5"), e -> {
		});
		guistate.put("button:button_empty5", button_empty5);
		this.func_230480_a_(this.button_empty5);
		this.button_empty6 = new Button(this.field_147003_i + 135, this.field_147009_r + 24, 9, 20, new TranslationTextComponent("gui.mivotra.jobcoinshopingblockgui.button_empty6"), e -> {
		});
		guistate.put("button:button_empty6", button_empty6);
		this.func_230480_a_(this.button_empty6);
		this.button_empty7 = new Button(this.field_147003_i + 135, this.field_147009_r + 51, 9, 20, new TranslationTextComponent("gui.mivotra.jobcoinshopingblockgui.button_empty7"), e -> {
		});
		guistate.put("button:button_empty7", button_empty7);
		this.func_230480_a_(this.button_empty7);
		this.button_empty8 = new Button(this.field_147003_i + 135, this.field_147009_r + 78, 9, 20, new TranslationTextComponent("gui.mivotra.jobcoinshopingblockgui.button_empty8"), e -> {
		});
		guistate.put("button:button_empty8", button_empty8);
		this.func_230480_a_(this.button_empty8);
	}
}

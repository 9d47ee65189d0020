/*
 * Client-side container screen for sending money: over a 176 by 166 panel it draws a larger 200 by
 * 200 layer and several 16 and 17 pixel icons, then text from nine value procedures, and adds two
 * plain buttons and seven image buttons. Four procedures get a map holding the player and five get
 * an empty map. The constructor copies the container's position and player. func_231158_b_ creates
 * the buttons, stores each one in the static guistate map shared with MoneysendGui, and wires
 * indices 0 to 8. A press is sent to the server in a ButtonPressedMessage and is also run locally
 * through MoneysendGui.handleButtonAction.
 */
package mivotra.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.procedures.MoneysendGuiPlayerNameValueProcedure;
import mivotra.procedures.MoneysendMaintextValueProcedure;
import mivotra.procedures.MoneysendguitextValueProcedure;
import mivotra.procedures.MoneysendsendingValueProcedure;
import mivotra.procedures.Moneysendtext1ValueProcedure;
import mivotra.procedures.Moneysendtext2ValueProcedure;
import mivotra.procedures.Moneysendtext3ValueProcedure;
import mivotra.procedures.Moneysendtext4ValueProcedure;
import mivotra.procedures.PlayermoneyshowValueProcedure;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MoneysendGuiWindow extends ContainerScreen<MoneysendGui.GuiContainerMod> {
	private World world;
	/**
	 * The position copied from the container; all nine button handlers send it and pass it to
	 * MoneysendGui.handleButtonAction.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map object as MoneysendGui.guistate; each call of func_231158_b_ replaces
	 * the entries under the same "button:" keys with the new buttons.
	 */
	private static final HashMap guistate = MoneysendGui.guistate;
	Button button_empty1;
	Button button_empty2;
	ImageButton imagebutton_moneysendcuzdan;
	ImageButton imagebutton_downbutton;
	ImageButton imagebutton_upbutton;
	ImageButton imagebutton_downbutton1;
	ImageButton imagebutton_upbutton1;
	ImageButton imagebutton_downbutton2;
	ImageButton imagebutton_downbutton3;

	public MoneysendGuiWindow(MoneysendGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/moneysend.png");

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
		// With 480 in field_230708_k_ and 270 in field_230709_l_, k = (480 - 176) / 2 = 152 and l
		// = (270 - 166) / 2 = 52.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// jobscreen.png is 200 by 200 and drawn at -11, -11 from field_147003_i and
		// field_147009_r, so it spans -11 to 189 each way and goes past the 176 by 166 size on
		// every side.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/jobscreen.png"));
		this.func_238463_a_(ms, this.field_147003_i - 11, this.field_147009_r - 11, 0, 0, 200, 200, 200, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/job.png"));
		// The 17 by 17 image at 0, 18 sits just left of the player-name text drawn at 20, 22.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 18, 0, 0, 17, 17, 17, 17);

		// coin.png is bound again before its second draw, as each image binds its own texture.
		// Each blit uses whichever texture was bound most recently.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/coin.png"));
		// The first coin at -4, 2 comes before the money amount drawn at 9, 6; the second, at 3,
		// 40, lies between the arrows at -5 and 16.
		this.func_238463_a_(ms, this.field_147003_i - 4, this.field_147009_r + 2, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/coin.png"));
		this.func_238463_a_(ms, this.field_147003_i + 3, this.field_147009_r + 40, 0, 0, 16, 16, 16, 16);

		// The images at 35 and 69 also sit between arrows: para10.png between those at 25 and 50,
		// para100.png between those at 59 and 84.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/para10.png"));
		this.func_238463_a_(ms, this.field_147003_i + 35, this.field_147009_r + 41, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/para100.png"));
		this.func_238463_a_(ms, this.field_147003_i + 69, this.field_147009_r + 41, 0, 0, 16, 16, 16, 16);

		// Turns off the blending enabled at the start of this method.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the escape key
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

		// Each procedure that depends on the player gets a fresh one-entry map keyed "entity",
		// built again and run again each time this method runs.
		this.field_230712_o_.func_238421_b_(ms,

				PlayermoneyshowValueProcedure

						.executeProcedure(Stream

								.of(new AbstractMap.SimpleEntry<>("entity", entity))

								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)),

				9, 6, -5632);

		this.field_230712_o_.func_238421_b_(ms,

				MoneysendGuiPlayerNameValueProcedure

						.executeProcedure(Stream

								.of(new AbstractMap.SimpleEntry<>("entity", entity))

								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)),

				20, 22, -1);

		this.field_230712_o_.func_238421_b_(ms,

				MoneysendsendingValueProcedure

						.executeProcedure(Stream

								.of(new AbstractMap.SimpleEntry<>("entity", entity))

								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)),

				-2, 121, -7680);

		// These five procedures get an empty map, so nothing from this screen, not even the
		// player, reaches them.
		this.field_230712_o_.func_238421_b_(ms, Moneysendtext1ValueProcedure.executeProcedure(Collections.emptyMap()), -2, 76, -1);

		this.field_230712_o_.func_238421_b_(ms, Moneysendtext2ValueProcedure.executeProcedure(Collections.emptyMap()), -1, 86, -1);

		this.field_230712_o_.func_238421_b_(ms, Moneysendtext3ValueProcedure.executeProcedure(Collections.emptyMap()), 17, 100, -1);

		this.field_230712_o_.func_238421_b_(ms, Moneysendtext4ValueProcedure.executeProcedure(Collections.emptyMap()), 18, 109, -1);

		this.field_230712_o_.func_238421_b_(ms, MoneysendMaintextValueProcedure.executeProcedure(Collections.emptyMap()), -3, -4, -1);

		this.field_230712_o_.func_238421_b_(ms,

				MoneysendguitextValueProcedure

						.executeProcedure(Stream

								.of(new AbstractMap.SimpleEntry<>("entity", entity))

								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)),

				0, 59, -7680);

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
		// button_empty1 at 13 gets index 0 and button_empty2 at -2 gets index 1, so index order
		// does not follow left-to-right position; both are 7 by 20 on row 17.
		this.button_empty1 = new Button(this.field_147003_i + 13, this.field_147009_r + 17, 7, 20, new TranslationTextComponent("gui.mivotra.moneysend.button_empty1"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(0, x, y, z));
			MoneysendGui.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_empty1", button_empty1);
		this.func_230480_a_(this.button_empty1);
		this.button_empty2 = new Button(this.field_147003_i - 2, this.field_147009_r + 17, 7, 20, new TranslationTextComponent("gui.mivotra.moneysend.button_empty2"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(1, x, y, z));
			MoneysendGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.func_230480_a_(this.button_empty2);
		// A 16 by 16 button over a 16 by 32 texture with a vertical step of 16, so the texture
		// holds two stacked 16-pixel frames.
		this.imagebutton_moneysendcuzdan = new ImageButton(this.field_147003_i - 2, this.field_147009_r + 101, 16, 16, 0, 0, 16,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_moneysendcuzdan.png"), 16, 32, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(2, x, y, z));
					MoneysendGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_moneysendcuzdan", imagebutton_moneysendcuzdan);
		this.func_230480_a_(this.imagebutton_moneysendcuzdan);
		// Each arrow is 11 by 20 over an 11 by 40 texture with a step of 20, so it has two stacked
		// frames; all six sit on row 39, and their indices rise from 3 at -5 to 8 at 84, left to
		// right.
		this.imagebutton_downbutton = new ImageButton(this.field_147003_i - 5, this.field_147009_r + 39, 11, 20, 0, 0, 20,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_downbutton.png"), 11, 40, e -> {
					// Indices 3 to 8 are written into each arrow's lambda and must match the
					// branches of MoneysendGui.handleButtonAction.
					MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(3, x, y, z));
					MoneysendGui.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_downbutton", imagebutton_downbutton);
		this.func_230480_a_(this.imagebutton_downbutton);
		this.imagebutton_upbutton = new ImageButton(this.field_147003_i + 16, this.field_147009_r + 39, 11, 20, 0, 0, 20,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_upbutton.png"), 11, 40, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(4, x, y, z));
					MoneysendGui.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_upbutton", imagebutton_upbutton);
		this.func_230480_a_(this.imagebutton_upbutton);
		this.imagebutton_downbutton1 = new ImageButton(this.field_147003_i + 25, this.field_147009_r + 39, 11, 20, 0, 0, 20,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_downbutton1.png"), 11, 40, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(5, x, y, z));
					MoneysendGui.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_downbutton1", imagebutton_downbutton1);
		this.func_230480_a_(this.imagebutton_downbutton1);
		this.imagebutton_upbutton1 = new ImageButton(this.field_147003_i + 50, this.field_147009_r + 39, 11, 20, 0, 0, 20,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_upbutton1.png"), 11, 40, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(6, x, y, z));
					MoneysendGui.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_upbutton1", imagebutton_upbutton1);
		this.func_230480_a_(this.imagebutton_upbutton1);
		this.imagebutton_downbutton2 = new ImageButton(this.field_147003_i + 59, this.field_147009_r + 39, 11, 20, 0, 0, 20,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_downbutton2.png"), 11, 40, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(7, x, y, z));
					MoneysendGui.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_downbutton2", imagebutton_downbutton2);
		this.func_230480_a_(this.imagebutton_downbutton2);
		this.imagebutton_downbutton3 = new ImageButton(this.field_147003_i + 84, this.field_147009_r + 39, 11, 20, 0, 0, 20,
				new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_downbutton3.png"), 11, 40, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(8, x, y, z));
					MoneysendGui.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_downbutton3", imagebutton_downbutton3);
		this.func_230480_a_(this.imagebutton_downbutton3);
	}
}

/*
 * Client-side container screen for a withdrawal panel: over a 170x97 background it draws a larger
 * 200x200 frame and several coin icons, many at negative offsets so they reach above and to the
 * left of the panel. The foreground shows three strings from procedures, two of them computed from
 * the viewing player. Seven image buttons with ids 0 to 6 each send their id and the block
 * position to the server and also call WithdrawguiGui.handleButtonAction locally. Initialisation
 * enables key repeat and records each button in the static guistate map shared with
 * WithdrawguiGui, and closing turns key repeat off.
 */
package mivotra.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.procedures.DrawmoneyValueProcedure;
import mivotra.procedures.PlayermoneyshowValueProcedure;
import mivotra.procedures.WithdrawguiMainTextValueProcedure;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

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
public class WithdrawguiGuiWindow extends ContainerScreen<WithdrawguiGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Shared with WithdrawguiGui as one static map, so its contents outlive any single screen
	 * instance.
	 */
	private final static HashMap guistate = WithdrawguiGui.guistate;
	ImageButton imagebutton_moneysendcuzdan;
	ImageButton imagebutton_downbutton;
	ImageButton imagebutton_upbutton;
	ImageButton imagebutton_downbutton1;
	ImageButton imagebutton_upbutton1;
	ImageButton imagebutton_downbutton2;
	ImageButton imagebutton_upbutton2;

	public WithdrawguiGuiWindow(WithdrawguiGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 170 by 97; the superclass derives the panel's left and top edges from these
		// during initialisation.
		this.field_146999_f = 170;
		this.field_147000_g = 97;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/withdrawgui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the dimmed background comes first, then the superclass paints the panel,
		// slots and buttons, and the tooltip comes last so nothing covers it.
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
		// Centring example: in a 300-high window, (300 - 97) / 2 = 101.
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/jobscreen.png"));
		// The 200x200 frame starts 14 left of and 56 above the panel corner, so it overhangs the
		// 170x97 panel on every side, reaching -14 + 200 = 186 across and -56 + 200 = 144 down.
		func_238463_a_(ms, this.field_147003_i + -14, this.field_147009_r + -56, 0, 0, 200, 200, 200, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/coin.png"));
		// Each icon is bound from a new ResourceLocation on every frame and drawn at 16x16 at its
		// own offset.
		func_238463_a_(ms, this.field_147003_i + -10, this.field_147009_r + -40, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/coin.png"));
		func_238463_a_(ms, this.field_147003_i + -6, this.field_147009_r + 12, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/para10.png"));
		func_238463_a_(ms, this.field_147003_i + 14, this.field_147009_r + 10, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/para100.png"));
		func_238463_a_(ms, this.field_147003_i + 37, this.field_147009_r + 10, 0, 0, 16, 16, 16, 16);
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
		// Only defers to the superclass; nothing is cached per tick, so the procedure texts are
		// recomputed on every foreground draw instead.
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// A one-entry HashMap mapping the key "entity" to the player is built through a stream,
		// and the result is drawn 5,-36 from the panel corner in a fully opaque ARGB colour.
		this.field_230712_o_.func_238421_b_(ms, PlayermoneyshowValueProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 5, -36, -11776);
		// y is -49, which puts the title above the panel.
		this.field_230712_o_.func_238421_b_(ms, WithdrawguiMainTextValueProcedure.executeProcedure(Collections.emptyMap()),
				-7, -49, -1);
		// Uses the same single-entry map form, rebuilt every frame; this line sits at y -21, below
		// the line at -36.
		this.field_230712_o_.func_238421_b_(ms, DrawmoneyValueProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 7, -21, -11776);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Key repeat stays on until the close handler switches it off.
		minecraft.field_195559_v.func_197967_a(true);
		// A 16x16 button whose 16x32 texture stacks the normal and hovered states; the offset of
		// 16 selects the lower half on hover.
		this.imagebutton_moneysendcuzdan = new ImageButton(this.field_147003_i + -8, this.field_147009_r + -25, 16,
				16, 0, 0, 16, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_moneysendcuzdan.png"),
				16, 32, e -> {
					// Every button sends its id both to the server and to the local handler. Ids 1
					// to 6 match the branches of WithdrawguiGui.handleButtonAction; id 0 has none.
					MivotraMod.PACKET_HANDLER.sendToServer(new WithdrawguiGui.ButtonPressedMessage(0, x, y, z));
					WithdrawguiGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_moneysendcuzdan", imagebutton_moneysendcuzdan);
		this.func_230480_a_(imagebutton_moneysendcuzdan);
		// The six 11x20 arrow buttons share one row at y -6, with left edges at -8, 1, 12, 22, 35
		// and 45, and the down/up pairs carry ids 1-2, 3-4 and 5-6.
		this.imagebutton_downbutton = new ImageButton(this.field_147003_i + -8, this.field_147009_r + -6, 11,
				20, 0, 0, 20, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_downbutton.png"),
				11, 40, e -> {
					// The packet goes to the server first, then the local call runs with the same
					// id, so both sides perform this button's action.
					MivotraMod.PACKET_HANDLER.sendToServer(new WithdrawguiGui.ButtonPressedMessage(1, x, y, z));
					WithdrawguiGui.handleButtonAction(entity, 1, x, y, z);
				});
		// Keyed by the button's name, so a later initialisation, for example after a resize,
		// overwrites each of these entries.
		guistate.put("button:imagebutton_downbutton", imagebutton_downbutton);
		this.func_230480_a_(imagebutton_downbutton);
		this.imagebutton_upbutton = new ImageButton(this.field_147003_i + 1, this.field_147009_r + -6, 11, 20,
				0, 0, 20, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_upbutton.png"), 11, 40,
				e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new WithdrawguiGui.ButtonPressedMessage(2, x, y, z));
					WithdrawguiGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_upbutton", imagebutton_upbutton);
		this.func_230480_a_(imagebutton_upbutton);
		this.imagebutton_downbutton1 = new ImageButton(this.field_147003_i + 12, this.field_147009_r + -6, 11,
				20, 0, 0, 20, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_downbutton1.png"),
				11, 40, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new WithdrawguiGui.ButtonPressedMessage(3, x, y, z));
					WithdrawguiGui.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_downbutton1", imagebutton_downbutton1);
		this.func_230480_a_(imagebutton_downbutton1);
		this.imagebutton_upbutton1 = new ImageButton(this.field_147003_i + 22, this.field_147009_r + -6, 11,
				20, 0, 0, 20, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_upbutton1.png"),
				11, 40, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new WithdrawguiGui.ButtonPressedMessage(4, x, y, z));
					WithdrawguiGui.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_upbutton1", imagebutton_upbutton1);
		this.func_230480_a_(imagebutton_upbutton1);
		this.imagebutton_downbutton2 = new ImageButton(this.field_147003_i + 35, this.field_147009_r + -6, 11,
				20, 0, 0, 20, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_downbutton2.png"),
				11, 40, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new WithdrawguiGui.ButtonPressedMessage(5, x, y, z));
					WithdrawguiGui.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_downbutton2", imagebutton_downbutton2);
		this.func_230480_a_(imagebutton_downbutton2);
		this.imagebutton_upbutton2 = new ImageButton(this.field_147003_i + 45, this.field_147009_r + -6, 11,
				20, 0, 0, 20, new ResourceLocation("mivotra:textures/screens/atlas/imagebutton_upbutton2.png"),
				11, 40, e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new WithdrawguiGui.ButtonPressedMessage(6, x, y, z));
					WithdrawguiGui.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_upbutton2", imagebutton_upbutton2);
		this.func_230480_a_(imagebutton_upbutton2);
	}
}
